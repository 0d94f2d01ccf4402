// Stand-in for ControlledComposition (told of state writes).
package androidx.compose.runtime;

public interface ControlledComposition {
    /** recordWriteOf */
    void y(Object value);
}
