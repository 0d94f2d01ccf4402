// Stand-in for androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback (API 30+).
package h1;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class Q_2 {
    /** Whether the platform has insets animations. */
    public static final boolean a = Build.VERSION.SDK_INT >= 30;

    private Q_2() {
    }

    public static void k(View view, WindowInsetsAnimation.Callback callback) {
        if (a) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
