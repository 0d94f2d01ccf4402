// Stand-in for PointerInteropFilter (onTouchEvent).
package androidx.compose.ui.input.pointer;

import kotlin.jvm.functions.Function1;

public final class PointerInteropFilter {
    public Function1<Object, Object> b;

    public PointerInteropFilter(Function1<Object, Object> onTouchEvent) {
        this.b = onTouchEvent;
    }
}
