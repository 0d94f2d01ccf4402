/*
 * Robolectric tests that deliver system broadcasts to the app's registered receivers and check
 * what each receiver does. send posts the intent through the application context and then idles
 * the main looper, so the receiver's work is already done when the next assertion runs. The tests
 * cover three paths: measurement triggers with their remote config switch, connectivity changes
 * driving the analytics client's offline flag, and screen broadcasts forwarded to local receivers
 * registered on the screen-state tracker.
 */
package app.receiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.Looper;
import app.analytics.AnalyticsLogger;
import app.measurement.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import com.google.android.gms.ads.AdLoader;

@RunWith(RobolectricTestRunner.class)
public class DispatchingReceiverTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        // Broadcasts are delivered on the main looper, so without idling it the receiver would not
        // yet have run when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void triggersRunOnTheWorkerAndBadIntentsAreLogged() throws Exception {
        var triggers = new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        send(triggers.getAction());
        // Turning the remote flag off before the second broadcast is why the count below stays at
        // 1: only the first trigger reaches the worker.
        DeferredActionTest.worked().getConfig().remote.put(ConfigKeys.TRIGGERS_AVAILABLE, false);
        send(triggers.getAction());
        assertEquals(1, DeferredActionTest.worked().triggersNotified);
        var receiver = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(triggers).get(0);
        // Calling onReceive directly instead of broadcasting lets the test pass a null intent and
        // an intent with no action, which sendBroadcast would not deliver.
        receiver.onReceive(app, null);
        receiver.onReceive(app, new Intent());
        receiver.onReceive(app, new Intent("other"));
        var logs = ShadowLog.getLogsForTag("FA");
        // Only the last three log lines under the tag are compared, each with its first 25
        // characters dropped, so earlier logs from the broadcasts above do not matter.
        assertEquals(List.of("null intent", "null action", "unknown action"),
                logs.stream().skip(logs.size() - 3).map(l -> l.msg.substring(25)).toList());
    }

    @Test
    public void networkLossSetsOfflineAndItsReturnReconnects() {
        var amplitude = AnalyticsLogger.INSTANCE.getAmplitude();
        var connectivity = shadowOf((ConnectivityManager) app.getSystemService("connectivity"));
        connectivity.setActiveNetworkInfo(null);
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(amplitude.state.offline);
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, true));
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        assertFalse(amplitude.state.offline);
        // A flush count of 1 across both broadcasts means only the reconnect flushed.
        assertEquals(1, amplitude.flushes);
    }

    @Test
    public void screenBroadcastsFanOutToMatchingLocalReceivers() {
        Robolectric.buildActivity(com.zalnelix.designclock.MainActivity.class).setup();
        var tracker = AdLoader.screenState;
        var heard = new ArrayList<String>();
        // The local receiver's filter allows only screen-off, so the user-present broadcast below
        // must not reach it and heard ends with a single action.
        tracker.broadcaster.register(new DispatchingReceiver(0, (IntentCallback) i -> heard.add(i.getAction())),
                new IntentFilter(Intent.ACTION_SCREEN_OFF));
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(tracker.userPresent);
        send(Intent.ACTION_USER_PRESENT);
        assertTrue(tracker.userPresent);
        assertEquals(List.of(Intent.ACTION_SCREEN_OFF), heard);
    }
}
