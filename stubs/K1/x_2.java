// Stand-in for androidx.navigation's NavDestination.
package K1;

import android.net.Uri;
import android.os.Bundle;

public class x_2 {
    public static final int L = 0;
    public int J;
    public z_2 E;
    public String route;
    public Object content;

    public x_2(String route, Object content) {
        this.content = content;
        if (route != null) {
            this.route = route;
            this.J = deepLinkUri(route).hashCode();
        }
    }

    public static String deepLinkUri(String route) {
        return "android-app://androidx.navigation/" + route;
    }

    public Bundle c(Bundle args) {
        return args == null ? null : new Bundle(args);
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
