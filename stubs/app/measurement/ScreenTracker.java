// Stand-in for Firebase measurement screen tracking: keeps the current screen and stores screen_view events.
package app.measurement;

import android.os.Bundle;

public final class ScreenTracker extends BaseComponent {
    public volatile ScreenInfo current;
    public ScreenInfo previous;

    public ScreenTracker(MeasurementService service) {
        super(service);
    }

    public void recordScreenView(ScreenInfo old, ScreenInfo screen, long time, boolean store, Bundle params) {
        app.getScheduler().checkOnWorkerThread();
        previous = old;
        current = screen;
        if (screen != null) {
            if (screen.name != null) params.putString("_sn", screen.name);
            if (screen.screenClass != null) params.putString("_sc", screen.screenClass);
        }
        if (store) {
            app.storeEvent("auto", "screen_view", params, time);
        }
    }
}
