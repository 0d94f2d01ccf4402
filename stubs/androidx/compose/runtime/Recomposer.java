// Stand-in for Recomposer (state lock, close cause and observable state).
package androidx.compose.runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Recomposer {
    /** The state flow of the recomposer. */
    public static final class StateValue {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);

        public void h(Object value) {
            flow.setValue(value);
        }
    }

    public final Object b = new Object();
    public Throwable d;
    public final StateValue r = new StateValue();
}
