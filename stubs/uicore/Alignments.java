// Stand-in for androidx.compose.ui.Alignment.Companion's alignments.
package uicore;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment Center = new Alignment(0f, 0f);
}
