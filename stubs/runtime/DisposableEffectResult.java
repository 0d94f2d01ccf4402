// Stand-in for androidx.compose.runtime.DisposableEffectResult (what onDispose runs).
package runtime;

public interface DisposableEffectResult {
    void dispose();
}
