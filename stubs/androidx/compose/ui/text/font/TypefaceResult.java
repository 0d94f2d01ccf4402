// Stand-in for TypefaceResult.
package androidx.compose.ui.text.font;

public abstract class TypefaceResult implements runtime.State {
    public abstract Object getValue();
}
