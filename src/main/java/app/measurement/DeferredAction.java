/*
 * Runs one deferred step chosen by kind, reading its inputs from the untyped target and arg fields
 * set in the constructor. Kind 0 updates the current screen held on the target TaskOwner's
 * service, kind 1 passes the args and time to a PropertyWriter, and any other kind records a
 * screen_view through a ScreenTracker. Each case casts target and args to the types it expects, so
 * whoever builds the action must supply matching objects for its kind.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;
    public final long time;
    public final Object arg3;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments arrive as target, arg1, arg2, arg3, time, kind, in a different order from the
     * field declarations.
     */
    public DeferredAction(Object target, Object arg1, Object arg2, Object arg3, long time, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.time = time;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String baseInfo = (String) this.arg1;
                if (baseInfo == null) {
                    MeasurementService service = ((TaskOwner) this.target).service;
                    String event = (String) this.arg2;
                    service.getScheduler().checkOnWorkerThread();
                    String currentKey = service.currentScreenKey;
                    // Only a matching or unset key drops the current screen
                    if (currentKey == null || currentKey.equals(event)) {
                        service.currentScreenKey = event;
                        service.currentScreen = null;
                    }
                } else {
                    String value = (String) this.arg3;
                    ScreenInfo screenInfo = new ScreenInfo(value, baseInfo, this.time);
                    MeasurementService service = ((TaskOwner) this.target).service;
                    String event = (String) this.arg2;
                    service.getScheduler().checkOnWorkerThread();
                    String currentKey = service.currentScreenKey;
                    if (currentKey != null) {
                        currentKey.equals(event);
                    }
                    service.currentScreenKey = event;
                    service.currentScreen = screenInfo;
                }
                return;
            }
            case 1:
                ((PropertyWriter) this.target).writeProperty((String) this.arg1, (String) this.arg2, this.arg3, this.time);
                return;
            default:
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                Bundle params = (Bundle) this.arg1;
                ScreenInfo oldScreen = (ScreenInfo) this.arg2;
                ScreenInfo info = (ScreenInfo) this.arg3;
                // The screen_name and screen_class entries are removed from the caller's Bundle
                // itself before it is turned into screen_view params.
                if (params != null) {
                    params.remove("screen_name");
                    params.remove("screen_class");
                }

                screenTracker.recordScreenView(oldScreen, info, this.time, true,
                        screenTracker.getEventWriter().buildEventParams("screen_view", params, null, false));
                return;
        }
    }
}
