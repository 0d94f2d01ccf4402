// Stand-in for Material's SwipeDismissBehavior.SettleRunnable (R8-merged under this name).
package com.google.android.material.behavior;

import android.view.View;

public final class SettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // Ends silently; Material's version reports a dismissal to the listener here.
        if (behavior.a.continueSettling()) view.postOnAnimation(this);
    }
}
