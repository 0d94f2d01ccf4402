// Stand-in for androidx.compose.runtime.BroadcastFrameClock (lock, frame awaiters, has-awaiters flag).
package H;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class i_2 {
    public final Object E = new Object();
    public final List<h_2> G = new ArrayList<>();
    public final AtomicInteger I = new AtomicInteger();
}
