/*
 * Checks that EllipsisLeadingMarginSpan moves the canvas only for the margin of an ellipsized line
 * after the first. A Canvas subclass adds every translate dx into moved. Two layouts are used: one
 * whose getLineLeft is -4 and getEllipsisCount is 1 on every line, and a real one-line layout
 * ellipsized at the end.
 */
package app.text;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EllipsisLeadingMarginSpanTest {
    @Test
    public void movesOnlyAnEllipsizedLastLineThatStartsLeftOfZero() {
        float[] moved = {0f};
        Canvas canvas = new Canvas() {
            @Override public void translate(float dx, float dy) { moved[0] += dx; }
        };
        TextPaint paint = new TextPaint();
        String text = "HHHH\nHHHH";
        Layout shifted = new StaticLayout(text, paint, 5, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false) {
            @Override public float getLineLeft(int line) { return -4f; }
            @Override public int getEllipsisCount(int line) { return 1; }
        };
        Layout plain = StaticLayout.Builder.obtain(text, 0, 9, paint, 5).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
        EllipsisLeadingMarginSpan span = new EllipsisLeadingMarginSpan();
        // Both calls start at offset 0, and neither may translate, so moved must still be 0 after
        // them.
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 0, 0, text, 0, 4, true, shifted);
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 0, 0, text, 0, 4, true, plain);
        assertEquals(0f, moved[0], 0f);
        // Start 5 falls on the second line of the two-line text, and its left edge of -4 is undone
        // by translating +4, the total checked below.
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 0, 0, text, 5, 9, true, shifted);
        assertEquals(4f, moved[0], 0f);
    }
}
