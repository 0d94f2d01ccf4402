// Stand-in for BroadcastFrameClock (lock, frame awaiters, has-awaiters flag).
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BroadcastFrameClock {
    public final Object E = new Object();
    public final List<FrameAwaiter> G = new ArrayList<>();
    public final AtomicInteger I = new AtomicInteger();
}
