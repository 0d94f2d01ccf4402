// Stand-in for androidx.compose.ui.graphics.Brush (here a SolidColor: one colour, ARGB in a Compose colour long).
package graphics;

public class Scope {
    public final long color;

    public Scope(long color) {
        this.color = color;
    }
}
