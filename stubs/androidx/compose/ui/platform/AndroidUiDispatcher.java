// Stand-in for AndroidUiDispatcher (lock and pending frame callbacks).
package androidx.compose.ui.platform;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public final class AndroidUiDispatcher {
    public final Object H = new Object();
    public final List<Choreographer.FrameCallback> J = new ArrayList<>();
}
