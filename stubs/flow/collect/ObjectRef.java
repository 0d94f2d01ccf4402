// Stand-in for Orbit MVI's reduce context (SimpleContext): the current state handed to a reducer.
package flow.collect;

public final class ObjectRef {
    public final Object value;

    public ObjectRef(Object value) {
        this.value = value;
    }
}
