// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint marker.
package dagger.hilt.android.internal.lifecycle;

public interface ActivityCreatorEntryPoint {
}
