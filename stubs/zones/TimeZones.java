// Stand-in for kotlinx.datetime's TimeZone.currentSystemDefault().
package zones;

import java.time.ZoneId;

public final class TimeZones {
    /**
     * Returns the ZoneId itself, not a kotlinx.datetime TimeZone wrapping it.
     */
    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
