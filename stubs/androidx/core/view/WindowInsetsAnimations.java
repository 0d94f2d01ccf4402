// Stand-in for androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback (API 30+).
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimations {
    /** Whether the platform has insets animations. */
    public static final boolean a = Build.VERSION.SDK_INT >= 30;

    private WindowInsetsAnimations() {
    }

    public static void k(View view, WindowInsetsAnimation.Callback callback) {
        // Does nothing below API 30, unlike ViewCompat, which emulates insets animations from API
        // 21.
        if (a) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
