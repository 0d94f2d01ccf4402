// Stand-in for androidx.navigation.NavController as a navigator's state sees it (context, host lifecycle state, view model).
package navigation;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class NavArgs {
    public final Context context;
    public final Object viewModel;
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;

    public NavArgs(Context context, Object viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public Lifecycle.State lifecycleState() {
        return hostLifecycleState;
    }
}
