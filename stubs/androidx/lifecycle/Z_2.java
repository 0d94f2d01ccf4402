// Stand-in for Material's SwipeDismissBehavior.SettleRunnable (R8-merged under this name).
package androidx.lifecycle;

import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;

public final class Z_2 implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    public final boolean dismiss;

    public Z_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) view.postOnAnimation(this);
    }
}
