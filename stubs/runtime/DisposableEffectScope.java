// Stand-in for androidx.compose.runtime.DisposableEffectScope (receiver of a DisposableEffect body).
package runtime;

public class DisposableEffectScope {
}
