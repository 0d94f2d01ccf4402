// Stand-in for Latch (lock and waiting continuations).
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class Latch {
    public final Object a = new Object();
    public final List<CancellableContinuation<?>> b = new ArrayList<>();
}
