// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (d: the root focus node).
package androidx.compose.ui.focus;

import focus.FocusTarget;

public class a_2 {
    public final FocusTarget d = new FocusTarget();
}
