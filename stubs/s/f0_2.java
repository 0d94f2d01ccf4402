// Stand-in for the R8-merged onDispose handles of Compose and Navigation DisposableEffects (kind picks what dispose undoes).
package s;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import runtime.DisposableEffectResult;

public final class f0_2 implements DisposableEffectResult {
    public final Object a;
    public final int kind;
    public final Object b;

    public f0_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((w.Y_2) a).decrementAccessors((View) b);
                break;
            case 4:
            case 5:
                ((Context) a).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) b);
                break;
            case 6:
                ((L1.h_2) a).onTransitionComplete((navigation.BackStackEntry) b);
                break;
            case 7:
                ((navigation.BackStackEntry) a).K.removeObserver((LifecycleObserver) b);
                break;
            case 9:
                ((Lifecycle) a).removeObserver((LifecycleObserver) b);
                break;
            default:
                throw new IllegalStateException("No dispose for kind " + kind);
        }
    }
}
