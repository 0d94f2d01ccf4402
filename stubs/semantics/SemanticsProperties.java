// Stand-in for androidx.compose.ui.semantics.SemanticsProperties.
package semantics;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey toggleableState = new SemanticsPropertyKey("ToggleableState");
}
