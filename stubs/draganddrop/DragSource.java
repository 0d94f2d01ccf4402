// Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent (wraps the framework drag event).
package draganddrop;

public class DragSource {
    public final android.view.DragEvent event;

    public DragSource(android.view.DragEvent event) {
        this.event = event;
    }
}
