// Stand-in for the R8-merged onDispose handles of Compose and Navigation DisposableEffects (kind picks what dispose undoes).
package runtime;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.navigation.compose.DialogNavigator;

public final class DisposeHandles implements DisposableEffectResult {
    public final Object a;
    public final int kind;
    public final Object b;

    public DisposeHandles(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((WindowInsetsHolder) a).decrementAccessors((View) b);
                break;
            case 4:
            case 5:
                ((Context) a).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) b);
                break;
            case 6:
                ((DialogNavigator) a).onTransitionComplete((navigation.BackStackEntry) b);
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
