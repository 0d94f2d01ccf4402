// Stand-in for AbstractClickableNode (W: enabled, S: interaction source or null).
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;

public class AbstractClickableNode {
    public boolean W;
    public MutableInteractionSourceImpl S;

    public AbstractClickableNode(boolean enabled, MutableInteractionSourceImpl interactionSource) {
        this.W = enabled;
        this.S = interactionSource;
    }
}
