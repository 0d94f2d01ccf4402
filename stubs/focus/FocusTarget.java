// Stand-in for androidx.compose.ui.focus.FocusTargetNode (a node focus search may land on).
package focus;

public class FocusTarget {
}
