// Stand-in for androidx.compose.runtime.Latch (lock and waiting continuations).
package H;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class e0_2 {
    public final Object a = new Object();
    public final List<CancellableContinuation<?>> b = new ArrayList<>();
}
