// Stand-in for androidx.navigation.NavDestination (a route with default arguments).
package navigation;

import android.os.Bundle;

public class Destination {
    public final String route;
    public final Bundle defaultArguments = new Bundle();

    public Destination(String route) {
        this.route = route;
    }

    /** A copy of the defaults with args laid over them; null when there are neither. */
    public Bundle addDefaultArguments(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
