// Stand-in for androidx.compose.ui.draganddrop.DragAndDropTarget.
package draganddrop;

public interface DragTarget {
}
