// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (the filled draw style).
package drawing;

public final class Fill {
    public static final Fill INSTANCE = new Fill();

    private Fill() {}
}
