// Stand-in for the Firebase measurement log with level channels, written through android.util.Log.
package app.measurement;

import android.util.Log;

public final class EventLogger {
    public final Channel errors = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static LogKey forApp(String appId) {
        return new LogKey(appId);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object value1, Object value2, String message) {
            log(message + ": " + value1 + ", " + value2);
        }
    }
}
