// Stand-in for androidx.compose.ui.graphics.Brush (here a SolidColor: one colour, ARGB in a Compose colour long).
package graphics;

public class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
