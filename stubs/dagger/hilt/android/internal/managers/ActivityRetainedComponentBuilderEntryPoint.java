// Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

public interface ActivityRetainedComponentBuilderEntryPoint {
    Object buildRetainedComponent();
}
