// Stand-in for the measurement SDK's Event.Param message (name plus a double, float, long, string or nested list).
package com.google.android.gms.internal.measurement;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public final class q1_2 {
    private static final int DOUBLE = 1, FLOAT = 2, LONG = 3, STRING = 4, LIST = 5;
    private String name = "";
    /**
     * Each param holds one value type, so at most one of J, K, L and N is true, while the real
     * message's optional value fields are set independently.
     */
    private int type = LIST;
    private double d;
    private float f;
    private long l;
    private String s;
    private final M2_2<q1_2> list = new M2_2<>();

    public q1_2(String name) {
        this.name = name;
    }

    public static q1_2 ofDouble(String name, double v) { q1_2 p = new q1_2(name); p.type = DOUBLE; p.d = v; return p; }
    public static q1_2 ofFloat(String name, float v) { q1_2 p = new q1_2(name); p.type = FLOAT; p.f = v; return p; }
    public static q1_2 ofLong(String name, long v) { q1_2 p = new q1_2(name); p.type = LONG; p.l = v; return p; }
    public static q1_2 ofString(String name, String v) { q1_2 p = new q1_2(name); p.type = STRING; p.s = v; return p; }

    public boolean J() { return type == DOUBLE; }
    public double r() { return d; }
    public boolean K() { return type == FLOAT; }
    public float y() { return f; }
    public boolean L() { return type == LONG; }
    public long D() { return l; }
    public boolean N() { return type == STRING; }
    public String H() { return s; }
    public List I() { return list; }
    public String G() { return name; }

    @Override
    public String toString() {
        Object v = type == DOUBLE ? d : type == FLOAT ? f : type == LONG ? l : type == STRING ? s : list;
        return name + "=" + v;
    }

    static void writeList(DataOutputStream out, List<q1_2> params) throws IOException {
        out.writeInt(params.size());
        for (q1_2 p : params) {
            out.writeUTF(p.name);
            out.writeByte(p.type);
            if (p.type == DOUBLE) out.writeDouble(p.d);
            else if (p.type == FLOAT) out.writeFloat(p.f);
            else if (p.type == LONG) out.writeLong(p.l);
            else if (p.type == STRING) out.writeUTF(p.s);
            else writeList(out, p.list);
        }
    }

    static void readList(DataInputStream in, List<q1_2> into) throws IOException {
        int n = in.readInt();
        if (n < 0) throw new IOException("Bad param count " + n);
        for (int i = 0; i < n; i++) {
            q1_2 p = new q1_2(in.readUTF());
            p.type = in.readByte();
            if (p.type == DOUBLE) p.d = in.readDouble();
            else if (p.type == FLOAT) p.f = in.readFloat();
            else if (p.type == LONG) p.l = in.readLong();
            else if (p.type == STRING) p.s = in.readUTF();
            else if (p.type == LIST) readList(in, p.list);
            else throw new IOException("Bad param type " + p.type);
            into.add(p);
        }
    }
}
