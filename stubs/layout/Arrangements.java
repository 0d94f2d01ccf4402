// Stand-in for androidx.compose.foundation.layout.Arrangement.Start.
package layout;

public final class Arrangements {
    private Arrangements() {
    }

    public static final HorizontalArrangement DEFAULT = new SpacedArrangement(0f);
}
