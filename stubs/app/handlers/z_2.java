// Stand-in for androidx.compose.foundation.AbstractClickableNode (W: enabled, S: interaction source or null).
package app.handlers;

public class z_2 {
    public boolean W;
    public v.j_2 S;

    public z_2(boolean enabled, v.j_2 interactionSource) {
        this.W = enabled;
        this.S = interactionSource;
    }
}
