// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint.
package I5;

import java.util.Map;

public interface e_2 {
    Map<String, N5.a_2> getHiltViewModelMap();
}
