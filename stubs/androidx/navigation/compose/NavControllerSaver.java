// Stand-in for navigation-compose's NavControllerSaver save function.
package androidx.navigation.compose;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import navigation.NavController;

public final class NavControllerSaver implements Function2<Object, Object, Object> {
    public static final NavControllerSaver E = new NavControllerSaver();

    @Override
    public Object invoke(Object scope, Object controller) {
        // Saves only routes, not the entry states, arguments and navigator states that the
        // library's saveState() gives.
        ArrayList<String> routes = new ArrayList<>();
        for (navigation.BackStackEntry entry : ((NavController) controller).getBackStack()) {
            routes.add(entry.destination.route);
        }
        if (routes.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("android-support-nav:controller:backStackRoutes", routes);
        return bundle;
    }
}
