// Stand-in for Hilt's ActivityRetainedLifecycleEntryPoint marker.
package dagger.hilt.android.internal.managers;

public interface ActivityRetainedLifecycleEntryPoint {
}
