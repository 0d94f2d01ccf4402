// Stand-in for Hilt's GeneratedComponentManager.
package L5;

public interface b_2 {
    Object c();
}
