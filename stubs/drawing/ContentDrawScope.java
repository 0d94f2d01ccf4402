// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package drawing;

public interface ContentDrawScope {
    /** Draws the content the modifier wraps. */
    void drawContent();
}
