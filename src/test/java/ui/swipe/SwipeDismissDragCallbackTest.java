/*
 * Drives SwipeDismissBehavior and SwipeDismissDragCallback. The first test sends touch events to
 * behavior.a, lets the main looper settle, and reads the card's alpha and left edge. The second
 * calls clampViewPositionHorizontal directly for a left-to-right and a right-to-left view at -150
 * and 150, for each value of behavior.d.
 */
package ui.swipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    SwipeDismissBehavior behavior;

    void swipe(float from, float to) { // down, move, release without velocity
        // Actions 0, 2 and 3 are down, move and cancel; the down lands at from, the rest at to,
        // all at y 9.
        for (int action : new int[] {0, 2, 3}) behavior.a.processTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? from : to, 9, 0));
        // A second of looper time lets the settling finish before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void aSwipeFadesTheViewAndSettlesItOutOrBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View card = new View(activity);
        parent.addView(card, 100, 50);
        activity.setContentView(parent);
        behavior = new SwipeDismissBehavior(parent);
        shadowOf(Looper.getMainLooper()).idle();
        swipe(10, 70); // 60 of 100: faded out, dismissed to the right
        assertEquals("0.0 100", card.getAlpha() + " " + card.getLeft());
        // The swipe starts at 110 because the card now spans 100 to 200. Only 20 of its 100 width
        // is moved.
        swipe(110, 130); // 20: back to its start, opaque again
        assertEquals("1.0 100", card.getAlpha() + " " + card.getLeft());
    }

    @Test
    public void clampKeepsTheSwipeOnTheSideOfItsDirectionInLtrAndRtl() {
        Application app = RuntimeEnvironment.getApplication();
        View ltr = new View(app), rtl = new View(app) {
            @Override
            public int getLayoutDirection() {
                // Only the reported layout direction differs from the ltr view; the locale is
                // unchanged.
                return LAYOUT_DIRECTION_RTL;
            }
        };
        ltr.layout(0, 0, 100, 50);
        rtl.layout(0, 0, 100, 50);
        behavior = new SwipeDismissBehavior(new FrameLayout(app));
        SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);
        callback.onViewCaptured(ltr, 0);
        // Each row holds ltr at -150, ltr at 150, rtl at -150, rtl at 150, for a 100-wide view at
        // 0. Values beyond the width stop at -100 or 100, and the side the swipe may not go to
        // stops at 0.
        String[] expected = {"[0, 100, -100, 0]", "[-100, 0, 0, 100]", "[-100, 100, -100, 100]"}; // ltr, rtl at -150, 150
        for (int direction = 0; direction < 3; direction++) {
            behavior.d = direction; // start to end, end to start, any
            int[] clamped = new int[4];
            for (int i = 0; i < 4; i++) clamped[i] = callback.clampViewPositionHorizontal(i < 2 ? ltr : rtl, i % 2 == 0 ? -150 : 150);
            assertEquals(expected[direction], Arrays.toString(clamped));
        }
    }
}
