// Stand-in for Hilt's ActivityRetainedLifecycleEntryPoint marker.
package J5;

public interface f {
}
