// Stand-in for Hilt's GeneratedComponent marker.
package L5;

public interface a_2 {
}
