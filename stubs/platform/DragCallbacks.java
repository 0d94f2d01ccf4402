// Stand-in for the root DragAndDropNode's start callback of androidx.compose.ui.platform.AndroidComposeView.
package platform;

import kotlin.jvm.functions.Function1;

public final class DragCallbacks {
    private DragCallbacks() {
    }

    /** The root declines every transfer itself: it only looks for targets among its children. */
    public static final Function1<Object, Object> startTransfer = source -> null;
}
