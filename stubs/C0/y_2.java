// Stand-in for androidx.compose.ui.text.font.TypefaceResult.
package C0;

public abstract class y_2 {
    public abstract Object getValue();
}
