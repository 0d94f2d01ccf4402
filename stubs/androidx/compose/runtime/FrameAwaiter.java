// Stand-in for BroadcastFrameClock.FrameAwaiter.
package androidx.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameAwaiter {
    public final Function1<Long, Object> onFrame;
    public final Continuation<Object> continuation;

    public FrameAwaiter(Function1<Long, Object> onFrame, Continuation<Object> continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
