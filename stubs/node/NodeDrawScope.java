// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a draw scope that can draw the content it wraps).
package node;

import android.graphics.Canvas;

import drawing.DrawScope;
import drawing.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public class NodeDrawScope extends DrawScope implements ContentDrawScope {
    private final Function1<Object, ?> content;

    public NodeDrawScope(Canvas canvas, float density, float width, float height, Function1<Object, ?> content) {
        super(canvas, density, width, height);
        this.content = content;
    }

    @Override
    public void drawContent() {
        if (content != null) {
            content.invoke(this);
        }
    }
}
