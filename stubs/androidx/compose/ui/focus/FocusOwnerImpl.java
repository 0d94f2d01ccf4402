// Stand-in for FocusOwnerImpl (d: the root focus node).
package androidx.compose.ui.focus;

import focus.FocusTarget;

public class FocusOwnerImpl {
    public final FocusTarget d = new FocusTarget();
}
