// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint marker.
package I5;

public interface g_2 {
}
