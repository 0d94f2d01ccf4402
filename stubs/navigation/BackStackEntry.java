// Stand-in for androidx.navigation.NavBackStackEntry.
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BackStackEntry implements LifecycleOwner, ViewModelStoreOwner {
    private static int nextId;

    /**
     * Sequential int ids from a static counter; NavBackStackEntry uses a random UUID string.
     */
    public final int id = ++nextId;
    public final Destination destination;
    public final Bundle arguments;
    public final Object viewModel;
    public final LifecycleRegistry K = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    Lifecycle.State maxState = Lifecycle.State.RESUMED;

    /**
     * Ignores context and hostLifecycleState, which NavBackStackEntry keeps.
     */
    public BackStackEntry(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModel) {
        this.destination = destination;
        this.arguments = arguments;
        this.viewModel = viewModel;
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
