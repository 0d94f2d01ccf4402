// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (a stroked draw style, width in px).
package drawing;

public class Layer {
    public final float width;

    public Layer(float width) {
        this.width = width;
    }
}
