// Stand-in for AndroidUiFrameClock (over a Choreographer).
package androidx.compose.ui.platform;

import android.view.Choreographer;

public final class AndroidUiFrameClock {
    public final Choreographer D;

    public AndroidUiFrameClock(Choreographer choreographer) {
        this.D = choreographer;
    }
}
