/*
 * Steers a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. It captures one pointer at
 * a time, records the child's starting left edge, fades the child as it moves away from that edge
 * and clamps its movement to the allowed directions. On release it sends the child one full width
 * away or back to its start, and posts a SettleRunnable. The behavior's fields supply the
 * direction code and the width fractions.
 */
package ui.swipe;

import drag.DragCallback;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SettleRunnable;

import com.google.android.material.behavior.SwipeDismissBehavior;

import coreview.ViewCompatHelper;

import java.lang.reflect.Field;

public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * Holds the captured pointer id; -1 means no pointer is captured, set at construction and
     * again on release.
     */
    public int dragState;
    /**
     * The child's left edge at capture time; distances, clamps and settle targets are all measured
     * from it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.dragState = -1;
    }

    @Override // drag.DragCallback
    public final boolean tryCaptureView(View child, int pointerId) {
        int capturedPointer = this.dragState;
        // A new pointer is refused while another is captured, though the same pointer may capture
        // again; behavior.r must also return true.
        return (capturedPointer == -1 || capturedPointer == pointerId) && this.behavior.r(child);
    }

    @Override // drag.DragCallback
    public final void onViewCaptured(View child, int pointerId) {
        this.dragState = pointerId;
        this.originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The flag is raised only while this callback's own request propagates.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // drag.DragCallback
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override // drag.DragCallback
    public final void onViewPositionChanged(View child, int left, int top) {
        // Alpha stays 1 up to width*f of travel, is 0 from width*g on, and falls linearly in
        // between. With width 200, f 0.1 and g 0.6 the bounds are 20 and 120, so 70 px of travel
        // gives alpha 1 - 50/100 = 0.5.
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float alphaStart = width * swipeDismissBehavior.f;
        float alphaEnd = child.getWidth() * swipeDismissBehavior.g;
        float distance = (float) Math.abs(left - this.originalLeft);
        if (distance <= alphaStart) {
            child.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override // drag.DragCallback
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean shouldDismiss;
        int targetLeft;
        this.dragState = -1;
        int childWidth = view.getWidth();
        boolean dismissed = true;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A fling decides by direction alone: code 2 dismisses any fling, 0 dismisses toward the
        // end (right in LTR, left in RTL), 1 toward the start, other codes never. With no velocity
        // the drag must cover width*e, rounded, e.g. 150 px for width 300 and e 0.5.
        if (xVelocity != 0.0f) {
            Field field = ViewCompatHelper.cachedField;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.d;
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeDirection == 1) {
                shouldDismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            shouldDismiss = Math.abs(view.getLeft() - this.originalLeft) >= Math.round(((float) view.getWidth()) * swipeDismissBehavior.e);
        }
        // A dismissed child settles one width left of its start on a leftward fling, otherwise on
        // the side it now sits on (right when level). A kept child returns to originalLeft with
        // dismissed false.
        if (shouldDismiss) {
            if (xVelocity < 0.0f) {
                targetLeft = this.originalLeft - childWidth;
            } else if (view.getLeft() >= this.originalLeft) {
                targetLeft = this.originalLeft + childWidth;
            } else {
                targetLeft = this.originalLeft - childWidth;
            }
        } else {
            dismissed = false;
            targetLeft = this.originalLeft;
        }
        // The SettleRunnable, carrying the dismissed flag, is posted only when a.o returns true
        // for the target.
        if (swipeDismissBehavior.a.o(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, view, dismissed);
            Field field2 = ViewCompatHelper.cachedField;
            view.postOnAnimation(settleRunnable);
        }
    }

    @Override // drag.DragCallback
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // drag.DragCallback
    public final int clampViewPositionHorizontal(View child, int newLeft) {
        int minLeft;
        int maxLeft;
        Field field = ViewCompatHelper.cachedField;
        boolean isRtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = swipeDismissBehavior.d;
        // Code 0 allows only moves toward the end, 1 only toward the start, and any other code
        // both ways, always within one width of originalLeft. For example, with originalLeft 0,
        // width 100 and code 0 in LTR, -30 becomes 0 and 130 becomes 100.
        if (swipeDirection != 0) {
            if (swipeDirection == 1) {
                if (isRtl) {
                    minLeft = this.originalLeft;
                    maxLeft = child.getWidth() + this.originalLeft;
                } else {
                    minLeft = this.originalLeft - child.getWidth();
                    maxLeft = this.originalLeft;
                }
            } else {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = child.getWidth() + this.originalLeft;
            }
        } else if (isRtl) {
            minLeft = this.originalLeft - child.getWidth();
            maxLeft = this.originalLeft;
        } else {
            minLeft = this.originalLeft;
            maxLeft = child.getWidth() + this.originalLeft;
        }
        return Math.min(Math.max(minLeft, newLeft), maxLeft);
    }

    @Override // drag.DragCallback
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the child from moving vertically.
        return view.getTop();
    }
}
