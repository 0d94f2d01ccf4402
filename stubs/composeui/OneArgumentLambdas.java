// Stand-in for R8-merged one-argument lambdas of Compose UI / navigation, plus the settings screen's activity callback.
package composeui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class OneArgumentLambdas implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public OneArgumentLambdas(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 7: {
                // NavControllerSaver restore: a new controller that replays the saved routes.
                NavHostController controller = new NavHostController((Context) captured);
                // Only the saved route list is read here, unlike the library's saver, which calls
                // restoreState on the new controller with the whole bundle.
                controller.restoredRoutes = ((Bundle) arg).getStringArrayList("android-support-nav:controller:backStackRoutes");
                return controller;
            }
            case 14: {
                // Settings screen: keep the screen on (true) or let it turn off (false).
                Activity activity = (Activity) captured;
                if (Boolean.TRUE.equals(arg)) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown lambda kind " + kind);
        }
    }
}
