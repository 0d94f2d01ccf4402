// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (getNativeCanvas).
package graphics;

public final class Canvases {
    private Canvases() {
    }

    public static android.graphics.Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
