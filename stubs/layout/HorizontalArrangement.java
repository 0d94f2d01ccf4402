// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (gap in dp, block bias -1..1).
package layout;

public interface HorizontalArrangement {
    float getSpacing();

    /**
     * Compose's interface positions children through an arrange method, not a bias.
     */
    float getBias();
}
