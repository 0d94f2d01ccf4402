// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a value looked up through the composition).
package runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Function0<Object> defaultFactory;

    public CompositionLocal(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value when no ancestor provides one; without a default the local must be provided. */
    public Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + this + " not present");
        }
        return defaultFactory.invoke();
    }
}
