// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter (onTouchEvent).
package m0;

import kotlin.jvm.functions.Function1;

public final class y_2 {
    public Function1<Object, Object> b;

    public y_2(Function1<Object, Object> onTouchEvent) {
        this.b = onTouchEvent;
    }
}
