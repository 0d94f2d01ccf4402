// Stand-in for Hilt's ActivityRetainedComponent marker.
package G5;

public interface a_2 {
}
