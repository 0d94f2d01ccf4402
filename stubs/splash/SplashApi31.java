// Stand-in for core-splashscreen's SplashScreen.Impl31.
package splash;

import android.app.Activity;

/**
 * Adds no overrides here, unlike the library's Impl31, which overrides install and the
 * keep-on-screen and exit-animation setters.
 */
public class SplashApi31 extends SplashBase {
    public SplashApi31(Activity activity) {
        super(activity);
    }
}
