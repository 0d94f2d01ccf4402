// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (the canvas a DrawScope draws on).
package drawing;

import graphics.DrawCanvas;

public class DrawContext {
    private final DrawCanvas canvas;

    public DrawContext(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
