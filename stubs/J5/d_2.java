// Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint.
package J5;

public interface d_2 {
    Object buildRetainedComponent();
}
