// Stand-in for Interaction.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
