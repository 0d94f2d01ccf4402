// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter's dispatch state (2 dispatching, 3 not).
package m0;

public final class x_2 {
    public int b;
}
