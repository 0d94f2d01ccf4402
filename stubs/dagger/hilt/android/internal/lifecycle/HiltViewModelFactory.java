// Stand-in for Hilt's HiltViewModelFactory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final Set<?> hiltViewModelKeys;
    private final ViewModelProvider.Factory delegateFactory;
    private final ViewModelComponentBuilder viewModelComponentBuilder;

    public HiltViewModelFactory(Set<?> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder builder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.viewModelComponentBuilder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegateFactory.create(modelClass);
        }
        // The component is built without a SavedStateHandle or view-model lifecycle, unlike Hilt,
        // which sets both on the builder before build.
        ViewModelFactoriesEntryPoint component = (ViewModelFactoriesEntryPoint) viewModelComponentBuilder.build();
        Provider provider = component.getHiltViewModelMap().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (T) provider.get();
    }
}
