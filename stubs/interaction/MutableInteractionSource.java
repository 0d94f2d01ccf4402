// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource.
package interaction;

/**
 * Declares no members, unlike Compose's, which has interactions, emit and tryEmit.
 */
public interface MutableInteractionSource {
}
