// Stand-in for the ad SDK's flag service: the reader gives each flag its value.
package flags;

import com.google.android.gms.internal.ads.F8;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Reader reader = new Reader();

    public static final class Reader {
        /** No flag is overridden here, so each flag reads as its default. */
        public Object a(F8 flag) {
            return flag.defaultValue;
        }
    }
}
