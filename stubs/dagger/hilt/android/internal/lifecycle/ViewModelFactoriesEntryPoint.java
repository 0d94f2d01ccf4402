// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint.
package dagger.hilt.android.internal.lifecycle;

import java.util.Map;
import javax.inject.Provider;

public interface ViewModelFactoriesEntryPoint {
    Map<String, Provider> getHiltViewModelMap();
}
