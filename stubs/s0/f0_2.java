// Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock (over a Choreographer).
package s0;

import android.view.Choreographer;

public final class f0_2 {
    public final Choreographer D;

    public f0_2(Choreographer choreographer) {
        this.D = choreographer;
    }
}
