// Stand-in for androidx.customview's ViewDragHelper.Callback (onViewPositionChanged without dx, dy).
package drag;

import android.view.View;

public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View child, int pointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View child, int left, int top) {
    }

    public void onViewReleased(View child, float xVelocity, float yVelocity) {
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }
}
