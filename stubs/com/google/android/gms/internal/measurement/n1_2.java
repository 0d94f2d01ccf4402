// Stand-in for the measurement SDK's Event message (name, timestamps, params) and its byte form.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class n1_2 {
    public String name = "";
    public long timestamp;
    public long previousTimestamp;
    public final M2_2<q1_2> params = new M2_2<>();

    public static m1_2 E() {
        return new m1_2();
    }

    public static void z(n1_2 e, String name) {
        e.name = name;
    }

    public static void B(long timestamp, n1_2 e) {
        e.timestamp = timestamp;
    }

    public java.util.List G() { return params; }

    public String F() { return name; }

    public long D() { return timestamp; }

    public long C() { return previousTimestamp; }

    /**
     * The bytes use a DataOutputStream layout (modified UTF-8 name, two longs, params), not the
     * real message's protobuf wire format, so only read() here parses them.
     */
    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(name);
            out.writeLong(timestamp);
            out.writeLong(previousTimestamp);
            q1_2.writeList(out, params);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Fills this event from c()'s bytes; malformed input throws IOException. */
    public void read(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        name = in.readUTF();
        timestamp = in.readLong();
        previousTimestamp = in.readLong();
        params.clear();
        q1_2.readList(in, params);
    }
}
