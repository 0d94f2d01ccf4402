// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint marker.
package I5;

public interface a_2 {
}
