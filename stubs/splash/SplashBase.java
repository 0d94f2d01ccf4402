// Stand-in for core-splashscreen's SplashScreen.Impl.
package splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

public class SplashBase {
    public final Activity activity;

    public SplashBase(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // Only applies the post-splash theme, while the library also reads the splash background
        // and icon.
        Resources.Theme theme = activity.getTheme();
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
