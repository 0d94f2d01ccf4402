// Stand-in for Material's SwipeDismissBehavior: its drag helper, swipe settings and canSwipeDismissView.
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewGroup;
import drag.ViewDragHelper;
import ui.swipe.SwipeDismissDragCallback;

public class SwipeDismissBehavior {
    public final ViewDragHelper a;
    /** Raised while the drag callback asks the parent not to intercept touches. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int d = 2;
    /** Share of the width a slow drag must travel to dismiss. */
    public float e = 0.5f;
    /** Alpha start and end distances, as shares of the width. */
    public float f = 0.0f;
    public float g = 0.5f;

    /**
     * Material's behavior takes no parent and builds its drag helper lazily on first touch.
     */
    public SwipeDismissBehavior(ViewGroup parent) {
        this.a = new ViewDragHelper(parent, new SwipeDismissDragCallback(this));
    }

    public boolean r(View view) {
        return true;
    }
}
