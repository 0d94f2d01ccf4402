// Stand-in for androidx.compose.runtime.ControlledComposition (told of state writes).
package H;

public interface A_2 {
    /** recordWriteOf */
    void y(Object value);
}
