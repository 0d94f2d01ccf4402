// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package semantics;

public interface SemanticsPropertyReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
