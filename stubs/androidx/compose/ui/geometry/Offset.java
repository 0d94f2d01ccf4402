// Stand-in for Offset (boxed; a: x and y as float bits, x high).
package androidx.compose.ui.geometry;

public final class Offset {
    public final long a;

    public Offset(long a) {
        this.a = a;
    }
}
