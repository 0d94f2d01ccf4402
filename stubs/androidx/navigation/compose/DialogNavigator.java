// Stand-in for navigation-compose's DialogNavigator (this app's graph has no dialog destinations).
package androidx.navigation.compose;

import navigation.BackStackEntry;
import java.util.ArrayList;
import java.util.List;

public final class DialogNavigator {
    public final List<BackStackEntry> transitionsInProgress = new ArrayList<>();

    public void onTransitionComplete(BackStackEntry entry) {
        transitionsInProgress.remove(entry);
    }
}
