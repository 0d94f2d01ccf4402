// Stand-in for androidx.compose.ui.platform.AndroidComposeView as a drag-and-drop and AndroidView owner.
package platform;

import android.view.ViewGroup;

import node.NodeOwner;

public class DragHost implements NodeOwner {
    private final DragManager dragAndDropManager = new DragManager();
    private final ViewGroup androidViewsHandler;

    public DragHost(ViewGroup androidViewsHandler) {
        this.androidViewsHandler = androidViewsHandler;
    }

    public Object getDragAndDropManager() {
        return dragAndDropManager;
    }

    /** The view group holding the hosted Android views. */
    public Object getAndroidViewsHandler$ui_release() {
        return androidViewsHandler;
    }
}
