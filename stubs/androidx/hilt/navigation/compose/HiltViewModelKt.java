// Stand-in for androidx.hilt.navigation.compose's hiltViewModel().
package androidx.hilt.navigation.compose;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import composition.Composer;

public final class HiltViewModelKt {
    /** The view model kept in the current back-stack entry, made by the activity's Hilt factory on first use. */
    public static <T extends ViewModel> T hiltViewModel(Class<T> modelClass, Composer composer) {
        HasDefaultViewModelProviderFactory activity =
                (HasDefaultViewModelProviderFactory) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Takes the factory from LocalContext, where the library uses the store owner's own
        // default factory.
        return new ViewModelProvider(LocalViewModelStoreOwner.getCurrent(composer).getViewModelStore(),
                activity.getDefaultViewModelProviderFactory()).get(modelClass);
    }
}
