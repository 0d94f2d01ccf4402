// Stand-in for the SDK's merged SafeParcel creator (kind 0: StringTriple, read as ParcelWriter writes it).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator<StringTriple> {
    public StringTripleCreator(int kind) {
    }

    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : (header >>> 16);
    }

    @Override
    public StringTriple createFromParcel(Parcel p) {
        int header = p.readInt();
        if ((header & 0xFFFF) != 20293) throw new IllegalArgumentException("Expected object header, got " + header);
        // The end is not checked against the parcel's size, and a bad header throws
        // IllegalArgumentException, unlike SafeParcelReader, which throws its ParseException in
        // both cases.
        int end = size(p, header) + p.dataPosition();
        String[] fields = new String[3];
        while (p.dataPosition() < end) {
            int fieldHeader = p.readInt();
            int fieldEnd = size(p, fieldHeader) + p.dataPosition();
            int id = fieldHeader & 0xFFFF;
            if (id >= 1 && id <= 3) fields[id - 1] = p.readString();
            p.setDataPosition(fieldEnd);
        }
        return new StringTriple(fields[0], fields[1], fields[2]);
    }

    @Override
    public StringTriple[] newArray(int size) {
        return new StringTriple[size];
    }
}
