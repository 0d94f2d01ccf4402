// Stand-in for androidx.compose.runtime.MutableIntState: an int whose change recomposes the hosts.
package H;

import composeui.ComposeHostView;

public class e1_2 {
    private volatile int value;

    public e1_2(int value) {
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
