// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope, drawing on an android.graphics.Canvas.
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import graphics.ComposePath;
import graphics.SolidColor;

public class DrawScope {
    public final Canvas canvas;
    public final float density;
    public final float width;
    public final float height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float density, float width, float height) {
        this.canvas = canvas;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    /** Width in the high 32 bits and height in the low 32 bits, both as float bits. */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** ARGB of a Compose colour (sRGB colours keep it in the high 32 bits; a plain ARGB long is taken as is). */
    public static int argb(long color) {
        int high = (int) (color >>> 32);
        return high != 0 ? high : (int) color;
    }

    private Paint paint(long color, float alpha, boolean stroke, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(argb(color));
        paint.setAlpha(Math.round((argb(color) >>> 24) * Math.max(0f, Math.min(1f, alpha))));
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /** Fills the path (style: a fill; blend mode: source-over). */
    public void drawPath(ComposePath path, long color, float alpha, Object style, Object colorFilter, int blendMode) {
        // The style, colorFilter and blendMode arguments are ignored here, so the path is always
        // filled, unlike Compose, which applies all three.
        canvas.drawPath(path.androidPath, paint(color, alpha, false, 0f));
    }

    /** Fills the whole area. */
    public void drawRect(long color) {
        canvas.drawRect(0f, 0f, width, height, paint(color, 1f, false, 0f));
    }

    public DrawContext getDrawContext() {
        return new DrawContext(new graphics.DrawCanvas(canvas));
    }

    /** drawRect(brush, topLeft, size, alpha, style) with $default mask bits 1..4 taking the defaults (zero, rest of the area, 1, fill). */
    public static void drawRect(DrawScope scope, SolidColor brush, long topLeft, long size, float alpha, Stroke style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >>> 32)), top = Float.intBitsToFloat((int) topLeft);
        float width = (mask & 4) != 0 ? scope.width - left : Float.intBitsToFloat((int) (size >>> 32));
        float height = (mask & 4) != 0 ? scope.height - top : Float.intBitsToFloat((int) size);
        if ((mask & 8) != 0) {
            alpha = 1f;
        }
        if ((mask & 16) != 0) {
            style = null;
        }
        Paint p = scope.paint(brush.color, alpha, style != null, style != null ? style.width : 0f);
        scope.canvas.drawRect(left, top, left + width, top + height, p);
    }

    /** drawPath(path, brush, alpha, style) with $default mask bits 2..3 taking the defaults (1, fill). */
    public static void drawPath(DrawScope scope, ComposePath path, SolidColor brush, float alpha, Stroke style, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1f;
        }
        if ((mask & 8) != 0) {
            style = null;
        }
        scope.canvas.drawPath(path.androidPath, scope.paint(brush.color, alpha, style != null, style != null ? style.width : 0f));
    }
}
