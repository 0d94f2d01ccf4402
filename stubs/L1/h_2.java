// Stand-in for navigation-compose's DialogNavigator (this app's graph has no dialog destinations).
package L1;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<K1.i_2> transitionsInProgress = new ArrayList<>();

    public void onTransitionComplete(K1.i_2 entry) {
        transitionsInProgress.remove(entry);
    }
}
