// Stand-in for androidx.customview's ViewDragHelper: drags a child of its parent by touch, then settles it.
package drag;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

public final class ViewDragHelper {
    private final ViewGroup parent;
    private final DragCallback callback;
    private View captured;
    private int pointerId = -1;
    private int state; // 0 idle, 1 dragging, 2 settling
    private boolean releasing;
    private float lastX;
    private float lastY;
    private int finalLeft;
    private int finalTop;
    private VelocityTracker velocity;

    public ViewDragHelper(ViewGroup parent, DragCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            View child = childAt((int) lastX, (int) lastY);
            int id = ev.getPointerId(0);
            if (child != null && state != 2 && callback.tryCaptureView(child, id)) {
                captured = child;
                pointerId = id;
                callback.onViewCaptured(child, id);
                setState(1);
            }
        } else if (action == MotionEvent.ACTION_MOVE && state == 1) {
            int index = ev.findPointerIndex(pointerId);
            if (index < 0) return;
            float x = ev.getX(index);
            float y = ev.getY(index);
            // Both clamp callbacks run on every move here, even for an axis that did not move;
            // ViewDragHelper clamps only an axis that moved.
            dragTo(captured.getLeft() + (int) (x - lastX), captured.getTop() + (int) (y - lastY));
            lastX = x;
            lastY = y;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (state == 1) {
                // Release velocities are in pixels per second here, but not held to the minimum
                // and maximum fling velocities that ViewDragHelper applies.
                velocity.computeCurrentVelocity(1000);
                boolean up = action == MotionEvent.ACTION_UP;
                releasing = true;
                callback.onViewReleased(captured, up ? velocity.getXVelocity(pointerId) : 0f, up ? velocity.getYVelocity(pointerId) : 0f);
                releasing = false;
                if (state == 1) setState(0);
            }
            velocity.recycle();
            velocity = null;
        }
    }

    /** settleCapturedViewAt: true while the captured view still has to move to (finalLeft, finalTop). */
    public boolean o(int finalLeft, int finalTop) {
        if (!releasing) throw new IllegalStateException("Cannot settle outside of a call to onViewReleased");
        this.finalLeft = finalLeft;
        this.finalTop = finalTop;
        if (captured.getLeft() == finalLeft && captured.getTop() == finalTop) {
            setState(0);
            return false;
        }
        setState(2);
        return true;
    }

    /** One animation frame of settling: moves a third of the way (at least a pixel); true while still settling. */
    public boolean continueSettling() {
        if (state != 2) return false;
        int dx = finalLeft - captured.getLeft();
        int dy = finalTop - captured.getTop();
        // Settling uses fixed steps here, not a timed Scroller: 10 px away moves 4, then 2, 2, 1,
        // 1.
        moveBy(dx - dx * 2 / 3, dy - dy * 2 / 3);
        if (captured.getLeft() == finalLeft && captured.getTop() == finalTop) setState(0);
        return state == 2;
    }

    private void dragTo(int left, int top) {
        int clampedLeft = callback.clampViewPositionHorizontal(captured, left);
        int clampedTop = callback.clampViewPositionVertical(captured, top);
        moveBy(clampedLeft - captured.getLeft(), clampedTop - captured.getTop());
    }

    private void moveBy(int dx, int dy) {
        if (dx == 0 && dy == 0) return;
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        callback.onViewPositionChanged(captured, captured.getLeft(), captured.getTop());
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        callback.onViewDragStateChanged(newState);
        if (newState == 0) {
            captured = null;
            pointerId = -1;
        }
    }

    private View childAt(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) return child;
        }
        return null;
    }
}
