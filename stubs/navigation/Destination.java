// Stand-in for androidx.navigation.NavDestination (a route with default arguments).
package navigation;

import android.net.Uri;
import android.os.Bundle;

import K1.w_2;
import K1.z_2;

public class Destination {
    public static final int L = 0;
    public int J;
    public z_2 E;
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

    public w_2 matchDeepLink(l.T0_2 request) {
        Uri uri = (Uri) request.E;
        if (route == null || uri == null || !Uri.parse(deepLinkUri(route)).equals(uri)) {
            return null;
        }
        return new w_2(this, new Bundle());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(J) + ") route=" + route;
    }
}
