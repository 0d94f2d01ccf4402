// Stand-in for androidx.compose.foundation.interaction.Interaction.
package v;

public interface h_2 {
}
