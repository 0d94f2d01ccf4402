// Stand-in for androidx.compose.ui.text.font.TypefaceResult.
package C0;

public abstract class y_2 implements runtime.State {
    public abstract Object getValue();
}
