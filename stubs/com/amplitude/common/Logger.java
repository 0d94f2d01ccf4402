// Stand-in for Amplitude's logger (levels 1 debug, 2 info, 3 warn, 4 error), written through android.util.Log.
package com.amplitude.common;

import android.util.Log;

public final class Logger {
    public static void e(int level, String message) {
        // Every message is printed with no log-mode filter, unlike Amplitude's logger, which drops
        // messages below its set log mode.
        Log.println(Math.max(Log.DEBUG, Math.min(Log.ERROR, level + 2)), "Amplitude", message);
    }

    public void debug(String message) {
        e(1, message);
    }
}
