// Stand-in for androidx.navigation.NavBackStackEntry.Companion (create).
package entries;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import navigation.BackStackEntry;
import navigation.Destination;

public final class BackStackEntries {
    private BackStackEntries() {
    }

    public static Object create(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModel) {
        return new BackStackEntry(context, destination, arguments, hostLifecycleState, viewModel);
    }
}
