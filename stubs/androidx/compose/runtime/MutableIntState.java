// Stand-in for MutableIntState: an int whose change recomposes the hosts.
package androidx.compose.runtime;

import composeui.ComposeHostView;

public class MutableIntState {
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int f() {
        return value;
    }

    public void h(int value) {
        if (this.value != value) {
            this.value = value;
            ComposeHostView.recomposeAll();
        }
    }
}
