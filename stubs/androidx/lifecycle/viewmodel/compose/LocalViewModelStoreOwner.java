// Stand-in for androidx.lifecycle.viewmodel.compose's LocalViewModelStoreOwner.
package androidx.lifecycle.viewmodel.compose;

import androidx.lifecycle.ViewModelStoreOwner;

import composition.Composer;
import runtime.CompositionLocal;

public final class LocalViewModelStoreOwner {
    /** NavHost provides the shown back-stack entry. */
    public static final CompositionLocal local = new CompositionLocal(null);

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        // Null when nothing is provided, unlike the library, which falls back to the view tree's
        // owner.
        return (ViewModelStoreOwner) composer.consume(local);
    }
}
