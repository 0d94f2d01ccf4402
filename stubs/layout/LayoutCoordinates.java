// Stand-in for androidx.compose.ui.layout.LayoutCoordinates.
package layout;

public interface LayoutCoordinates {
    /** IntSize: width in the high 32 bits, height in the low 32. */
    long getSize();
}
