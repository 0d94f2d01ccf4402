// Stand-in for androidx.navigation.NavigatorState (a navigator's back stack and the entries still in transition).
package navigation;

import java.util.LinkedHashSet;
import java.util.Set;

public class NavigatorState {
    public final NavController args;
    public final Set<BackStackEntry> transitionsInProgress = new LinkedHashSet<>();

    public NavigatorState(NavController args) {
        this.args = args;
    }

    /** The entry's transition ended: it is no longer in progress and may move on to the host's state. */
    public void markTransitionComplete(BackStackEntry entry) {
        transitionsInProgress.remove(entry);
        args.updateStates();
    }
}
