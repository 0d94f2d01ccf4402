// Stand-in for the Firebase measurement service (not rebuilt): stores logged events in SQLite, runs its tasks on one
// worker thread, tracks the current screen and listens for TRIGGERS_AVAILABLE.
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import app.receiver.DispatchingReceiver;
import time.DefaultClock;

public final class MeasurementService {
    public final AppContext appContext;
    private final Worker scheduler;
    public final EventStore eventStore;
    public final AppStore appStore;
    public final ValueCodec packageStore;
    public final PropertyWriter properties;
    public final ScreenTracker screens;
    public final TaskOwner owner = new TaskOwner(this);
    public int componentCount;
    public int initializedCount;
    public int triggersNotified;
    public String currentScreenKey;
    public ScreenInfo currentScreen;

    public MeasurementService(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EventLogger logger = new EventLogger();
        appContext = new AppContext(app, new DefaultClock(), logger, new AppConfig());
        scheduler = new Worker(logger);
        eventStore = new EventStore(this);
        appStore = new AppStore(this);
        packageStore = new ValueCodec(this);
        properties = new PropertyWriter(this);
        screens = new ScreenTracker(this);
        ensureStarted();
        IntentFilter filter = new IntentFilter("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        if (Build.VERSION.SDK_INT >= 26) app.registerReceiver(new DispatchingReceiver(this), filter, Context.RECEIVER_EXPORTED);
        else app.registerReceiver(new DispatchingReceiver(this), filter);
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new ScreenCallbacks());
        }
    }

    public static void checkNotNull(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkInitialized(Object component) {
        checkNotNull(component);
        if (component instanceof InitializableComponent) ((InitializableComponent) component).checkInitialized();
    }

    public Worker getScheduler() { return scheduler; }

    public AppConfig getConfig() { return appContext.config; }

    public EventLogger getLogger() { return appContext.getLogger(); }

    public synchronized void ensureStarted() {
        if (initializedCount < componentCount && !eventStore.initialized) eventStore.initialize();
    }

    private long now() { return appContext.getClock().currentTimeMillis(); }

    /** An event from the Firebase client: screen_view goes through screen tracking, any other into raw_events. */
    public void logEvent(String origin, String name, Bundle params) {
        long time = now();
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        if ("screen_view".equals(name)) {
            ScreenInfo screen = new ScreenInfo(copy.getString("screen_name"), copy.getString("screen_class"), time);
            scheduler.post(new DeferredAction(screens, copy, screens.current, screen, time, 2));
        } else {
            scheduler.post(() -> storeEvent(origin, name, copy, time));
        }
    }

    /** On the worker: merges the app's default params in (event params win) and inserts the row. */
    void storeEvent(String origin, String name, Bundle params, long time) {
        String appId = appStore.appId;
        eventStore.getEventWriter().mergeParams(params, eventStore.getEventParams(appId));
        long previous = eventStore.lastTimestamp(appId, name);
        eventStore.insertEvent(new EventEntry(appContext, name, appId, origin, time, previous, params),
                properties.fingerprint(), false);
    }

    public void setUserProperty(String origin, String name, Object value) {
        scheduler.post(new DeferredAction(properties, origin, name, value, now(), 1));
    }

    /** Stores (or, empty, clears) the app's default event params; mode 0 (flag on) also rewrites its stored events. */
    public void setDefaultEventParameters(Bundle params) {
        int mode = getConfig().getBoolean(null, ConfigKeys.REWRITE_RAW_EVENTS) ? 0 : 1;
        scheduler.post(new EventBatchTask(owner, params == null ? new Bundle() : new Bundle(params), appStore.appId, mode));
    }

    /** Counts the app's stored events on the worker (QueryTask kinds 0/2: exact name, else name prefix). */
    public Object query(String origin, String name, int kind) throws Exception {
        return scheduler.submit(new QueryTask(owner, appStore.appId, origin, name, kind)).get();
    }

    /**
     * The resumed activity becomes the current screen; a destroyed one clears it if it is still current. A second
     * after a pause that no resume follows, the engaged time is logged as "_e".
     */
    private final class ScreenCallbacks implements Application.ActivityLifecycleCallbacks {
        private long resumedAt, engaged;
        private final DelayedTask engagement = new DelayedTask(appContext) {
            @Override
            public void execute() {
                Bundle params = new Bundle();
                params.putLong("_et", engaged);
                engaged = 0;
                logEvent("auto", "_e", params);
            }
        };

        private String key(Activity a) {
            return Integer.toHexString(System.identityHashCode(a));
        }

        @Override
        public void onActivityResumed(Activity a) {
            engagement.cancel();
            resumedAt = now();
            scheduler.post(new DeferredAction(owner, a.getClass().getName(), key(a), a.getClass().getSimpleName(), resumedAt, 0));
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            scheduler.post(new DeferredAction(owner, null, key(a), null, now(), 0));
        }

        @Override
        public void onActivityPaused(Activity a) {
            engaged += now() - resumedAt;
            engagement.schedule(1000);
        }

        @Override public void onActivityCreated(Activity a, Bundle state) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
    }
}
