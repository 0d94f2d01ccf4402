// Stand-in for the ad SDK's screen state: whether the user is present (unlocked, screen on).
package screen;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import app.receiver.DispatchingReceiver;
import broadcast.LocalBroadcaster;

public final class ScreenStateTracker {
    public volatile boolean userPresent;
    public final LocalBroadcaster broadcaster;

    private ScreenStateTracker(LocalBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    /** Starts tracking: present now if the screen is on and unlocked; then USER_PRESENT / SCREEN_OFF (kind 4). */
    public static ScreenStateTracker start(Context context) {
        ScreenStateTracker tracker = new ScreenStateTracker(new LocalBroadcaster(context));
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        tracker.userPresent = power.isInteractive() && !keyguard.isKeyguardLocked();
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        tracker.broadcaster.register(new DispatchingReceiver(4, tracker), filter);
        return tracker;
    }
}
