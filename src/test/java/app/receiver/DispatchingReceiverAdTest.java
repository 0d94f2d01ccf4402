/*
 * Checks the broadcast receiver kinds that AdLoader sets up, by sending system broadcasts and
 * reading AdLoader's static holders. broadcast() idles the main looper after sending, so delivery
 * has finished before any assertion. networkType() installs an active network, or none for a
 * negative type, then broadcasts a connectivity change and returns the code the receiver stored.
 * The tests cover wake-ups and viewability, the mapping from network type and subtype to a code,
 * and HDMI audio capabilities.
 */
package app.receiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Kinds 5 to 8, registered by the ad SDK stand-in when it first loads an ad. */
@RunWith(RobolectricTestRunner.class)
public class DispatchingReceiverAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int networkType(int type, int subtype, NetworkInfo.State state) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, subtype, true, state));
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return AdLoader.networkType.networkType;
    }

    @Test
    public void forwardsWakeUpsAndViewabilityChecks() {
        // Building AdLoader is what sets up the receivers, so it must come before any broadcast.
        new AdLoader(app, "", ad -> { }, new AdListener() { });
        broadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(1, AdLoader.wakeUps.wakeUps);
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(3, AdLoader.viewability.lastReason);
    }

    @Test
    public void reportsNetworkTypeByTypeAndSubtype() {
        new AdLoader(app, "", ad -> { }, new AdListener() { });
        // {type, subtype, code}: wifi, GPRS, UMTS, IWLAN, NR, GSM (other mobile), ethernet, bluetooth (other type)
        int[][] cases = {{1, 0, 2}, {0, 1, 3}, {0, 3, 4}, {0, 18, 2}, {0, 20, 9}, {0, 16, 6}, {9, 0, 7}, {7, 0, 8}};
        for (int[] c : cases) assertEquals(c[2], networkType(c[0], c[1], NetworkInfo.State.CONNECTED));
        // Having no active network, or one that is still connecting, both give 1.
        assertEquals(1, networkType(-1, 0, NetworkInfo.State.CONNECTED));
        assertEquals(1, networkType(1, 0, NetworkInfo.State.CONNECTING));

        // 4G asks telephony's display info (SDK 31+): 5G-NSA gives 10, plain LTE 5.
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setTelephonyDisplayInfo(new TelephonyDisplayInfo(13, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        assertEquals(10, networkType(0, 13, NetworkInfo.State.CONNECTED));
        shadowOf(phone).setTelephonyDisplayInfo(new TelephonyDisplayInfo(13, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE));
        assertEquals(5, networkType(6, 0, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void audioCapabilitiesSkipTheInitialStickyBroadcast() {
        Intent plugged = new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG)
                .putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1).putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6);
        // The intent is sticky before AdLoader exists, so it is delivered as soon as the receiver
        // registers. That first delivery is ignored, which leaves capabilities null.
        app.sendStickyBroadcast(plugged);
        shadowOf(Looper.getMainLooper()).idle();
        new AdLoader(app, "", ad -> { }, new AdListener() { });
        assertNull(AdLoader.audio.capabilities);
        broadcast(plugged);
        // A later delivery of the same intent is accepted and stores its six channels.
        assertEquals(6, AdLoader.audio.capabilities.maxChannelCount);
        broadcast(new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        // With neither extra present, the stored count becomes 8 instead of keeping the previous
        // 6.
        assertEquals(8, AdLoader.audio.capabilities.maxChannelCount);
    }
}
