// Stand-in for the ad SDK's broadcast registry: one system receiver fanned out to the receivers registered here.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

public final class LocalBroadcaster {
    public final Map<BroadcastReceiver, IntentFilter> filters = new WeakHashMap<>();
}
