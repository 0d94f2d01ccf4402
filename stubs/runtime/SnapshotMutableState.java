// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a value whose change recomposes the hosts.
package runtime;

import java.util.Objects;

import composeui.ComposeHostView;

public class SnapshotMutableState implements MutableState {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Recomposes every host, while Compose invalidates only the scopes that read this
            // state.
            ComposeHostView.recomposeAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
