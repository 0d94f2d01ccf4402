// Stand-in for androidx.compose.animation.TransitionData (the parts of an enter or exit transition; here the scale).
package ui;

public class TransitionData {
    public final TransitionInfo scale;

    public TransitionData(TransitionInfo scale) {
        this.scale = scale;
    }
}
