// Stand-in for androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter.
package H;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    public final Function1<Long, Object> onFrame;
    public final Continuation<Object> continuation;

    public h_2(Function1<Long, Object> onFrame, Continuation<Object> continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
