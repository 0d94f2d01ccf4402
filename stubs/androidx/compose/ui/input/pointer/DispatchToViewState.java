// Stand-in for PointerInteropFilter's dispatch state (2 dispatching, 3 not).
package androidx.compose.ui.input.pointer;

public final class DispatchToViewState {
    public int b;
}
