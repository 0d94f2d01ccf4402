// Stand-in for the ad SDK's broadcast registry: one system receiver fanned out to the receivers registered here.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.receiver.DispatchingReceiver;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashMap;

public final class LocalBroadcaster {
    public final Map<BroadcastReceiver, IntentFilter> filters = new LinkedHashMap<>();
    private final Set<String> actions = new HashSet<>();
    private final DispatchingReceiver system = new DispatchingReceiver(3, this);
    private final Context context;

    public LocalBroadcaster(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Keeps the receiver; the system receiver (kind 3) is registered once for each action not yet heard. */
    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        filters.put(receiver, filter);
        for (int i = 0; i < filter.countActions(); i++) {
            IntentFilter one = new IntentFilter(filter.getAction(i));
            if (!actions.add(filter.getAction(i))) continue;
            if (Build.VERSION.SDK_INT >= 26) context.registerReceiver(system, one, Context.RECEIVER_EXPORTED);
            else context.registerReceiver(system, one);
        }
    }
}
