// Stand-in for androidx.navigation.NavDestination (a route with default arguments).
package navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.DeepLinkMatch;
import androidx.navigation.NavGraph;
import androidx.navigation.NavDeepLinkRequest;

public class Destination {
    public static final int L = 0;
    public int J;
    public NavGraph E;
    public String route;
    public Object content;
    public final Bundle defaultArguments = new Bundle();

    public Destination(String route, Object content) {
        this.content = content;
        if (route != null) {
            this.route = route;
            this.J = deepLinkUri(route).hashCode();
        }
    }

    public static String deepLinkUri(String route) {
        return "android-app://androidx.navigation/" + route;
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

    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        Uri uri = (Uri) request.E;
        // Matches only the exact URI of the route, with empty arguments; NavDestination also
        // matches argument placeholders and query parameters, and fills the match's arguments from
        // them.
        if (route == null || uri == null || !Uri.parse(deepLinkUri(route)).equals(uri)) {
            return null;
        }
        return new DeepLinkMatch(this, new Bundle());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(J) + ") route=" + route;
    }
}
