// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (lock and pending frame callbacks).
package s0;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    public final Object H = new Object();
    public final List<Choreographer.FrameCallback> J = new ArrayList<>();
}
