// Stand-in for androidx.compose.runtime.RememberObserver.
package composition;

/**
 * Compose's RememberObserver also declares onAbandoned, which this stub lacks.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
