// Stand-in for androidx.compose.ui.geometry.Offset (boxed; a: x and y as float bits, x high).
package Z;

public final class c_2 {
    public final long a;

    public c_2(long a) {
        this.a = a;
    }
}
