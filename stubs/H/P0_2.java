// Stand-in for androidx.compose.runtime.Recomposer (state lock, close cause and observable state).
package H;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class P0_2 {
    /** The state flow of the recomposer. */
    public static final class StateValue {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(J0_2.Inactive);

        public void h(Object value) {
            flow.setValue(value);
        }
    }

    public final Object b = new Object();
    public Throwable d;
    public final StateValue r = new StateValue();
}
