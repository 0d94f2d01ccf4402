// Stand-in for Hilt's ApplicationContextModule.
package K5;

import android.content.Context;

public final class a_2 {
    public final Context D;

    public a_2(Context context) {
        this.D = context;
    }
}
