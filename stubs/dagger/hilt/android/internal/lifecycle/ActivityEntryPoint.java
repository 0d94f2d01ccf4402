// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint marker.
package dagger.hilt.android.internal.lifecycle;

public interface ActivityEntryPoint {
}
