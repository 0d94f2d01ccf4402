// Stand-in for androidx.navigation's NavDeepLinkBuilder (with its TaskStackBuilder).
package androidx.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import navigation.NavController;

public final class NavDeepLinkBuilder {
    private final Context context;
    public final Object E;
    public Object F;
    public final Object G = new ArrayList<DeepLinkDestination>();
    public Object H;

    public NavDeepLinkBuilder(NavHostController navController) {
        context = navController.context;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            launch = new Intent(context, navController.b_3.getClass());
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        E = launch;
        F = navController.c;
    }

    /** verifyAllDestinations */
    @SuppressWarnings("unchecked")
    public void g() {
        for (DeepLinkDestination destination : (List<DeepLinkDestination>) G) {
            if (NavController.d((NavGraph) F, destination.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.destinationId
                        + " cannot be found in the navigation graph " + F);
            }
        }
    }

    /** createTaskStackBuilder: the launch intent carrying the stack's ids and arguments. */
    @SuppressWarnings("unchecked")
    public Stack c() {
        // Unlike the library, an empty list or a missing graph is not refused here, and the ids
        // hold only the listed destinations, without their parent graphs.
        List<DeepLinkDestination> destinations = (List<DeepLinkDestination>) G;
        int[] ids = new int[destinations.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = destinations.get(i).destinationId;
            args.add(destinations.get(i).arguments);
        }
        Intent intent = new Intent((Intent) E);
        intent.putExtra("android-support-nav:controller:deepLinkIds", ids);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        return new Stack(intent);
    }

    public final class Stack {
        public final Intent intent;

        Stack(Intent intent) {
            this.intent = intent;
        }

        /** startActivities */
        public void c() {
            // Starts this one intent, where TaskStackBuilder starts it with its parent stack.
            context.startActivity(intent);
        }
    }
}
