// Stand-in for the Firebase measurement scion context: Android context, clock, log and config.
package app.measurement;

import android.content.Context;

import time.DefaultClock;

public final class AppContext {
    private final Context context;
    private final DefaultClock clock;
    private final EventLogger logger;
    public final AppConfig config;

    public AppContext(Context context, DefaultClock clock, EventLogger logger, AppConfig config) {
        this.context = context;
        this.clock = clock;
        this.logger = logger;
        this.config = config;
    }

    public Context getContext() { return context; }

    public DefaultClock getClock() { return clock; }

    public EventLogger getLogger() { return logger; }
}
