// Stand-in for the media player's AudioCapabilities: encodings and channel count read from the HDMI plug broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;

import java.util.Arrays;

public final class EL {
    public final int[] encodings;
    public final int maxChannelCount;

    public EL(int[] encodings, int maxChannelCount) {
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** Plugged HDMI reports its encodings and channels; otherwise 16-bit PCM on up to 8 channels. */
    public static EL c(Context context, Intent intent, nK attributes, IL routedDevice) {
        // Context, attributes and routed device are ignored here, whereas the media player also
        // consults them for direct playback support.
        if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
            return new EL(encodings != null ? encodings : new int[]{AudioFormat.ENCODING_PCM_16BIT},
                    intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
        }
        return new EL(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EL && Arrays.equals(encodings, ((EL) o).encodings) && maxChannelCount == ((EL) o).maxChannelCount;
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(encodings) + maxChannelCount;
    }
}
