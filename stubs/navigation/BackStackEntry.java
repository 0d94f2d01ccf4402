// Stand-in for androidx.navigation.NavBackStackEntry.
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class BackStackEntry {
    public final Context context;
    public final Destination destination;
    public final Bundle arguments;
    public final Lifecycle.State hostLifecycleState;
    public final Object viewModel;

    public BackStackEntry(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModel) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModel = viewModel;
    }
}
