/*
 * A Parcelable that holds three strings and writes them inside an object header, using field ids
 * 1, 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

import parcelbase.AbstractParcelable;

public final class StringTriple extends AbstractParcelable {
    public static final Parcelable.Creator<StringTriple> CREATOR = new StringTripleCreator(0);
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is given to finishObjectHeader once the three fields are
        // written. Readers must pair ids 1, 2 and 3 with first, second and third.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
