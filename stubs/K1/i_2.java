// Stand-in for androidx.navigation's NavBackStackEntry.
package K1;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class i_2 implements LifecycleOwner, ViewModelStoreOwner {
    private static int nextId;

    public final int id = ++nextId;
    public final x_2 destination;
    public final Bundle arguments;
    public final LifecycleRegistry K = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    Lifecycle.State maxState = Lifecycle.State.RESUMED;

    public i_2(x_2 destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    void updateState(Lifecycle.State hostState) {
        Lifecycle.State target = hostState.compareTo(maxState) < 0 ? hostState : maxState;
        if (target != Lifecycle.State.DESTROYED || K.getCurrentState() != Lifecycle.State.INITIALIZED) {
            K.setCurrentState(target);
        }
        if (maxState == Lifecycle.State.DESTROYED) {
            viewModelStore.clear();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return K;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + destination;
    }
}
