// Stand-in for Orbit MVI's Container: the state flow and the side-effect flow.
package store;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface StateStore {
    StateFlow<Object> getStateFlow();

    Flow<Object> getSideEffectFlow();
}
