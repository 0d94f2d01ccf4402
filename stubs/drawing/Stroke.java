// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (a stroked draw style, width in px).
package drawing;

public class Stroke {
    public final float width;

    public Stroke(float width) {
        this.width = width;
    }
}
