// Stand-in for GMS AbstractSafeParcelable.
package parcelbase;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
