// Stand-in for WindowInsetsHolder (counts users, keeps the insets listener).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;
import androidx.core.view.WindowInsetsListeners;
import androidx.core.view.WindowInsetsAnimations;

public final class WindowInsetsHolder {
    /** Listens to insets, to attach changes and to insets animations; keeps the last insets. */
    public final class Listener extends WindowInsetsAnimation.Callback
            implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        public Listener() {
            super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        }

        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
            insets = windowInsets;
            // The insets always pass through unchanged here, unlike Compose, which returns
            // consumed insets when the holder is set to consume them.
            return windowInsets;
        }

        @Override
        public WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> animations) {
            insets = windowInsets;
            return windowInsets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }

    /** Number of users. */
    public int s;
    public final Listener t = new Listener();
    public WindowInsets insets;

    /** One user fewer; the last one removes the listeners. */
    public void decrementAccessors(View view) {
        s--;
        if (s == 0) {
            WindowInsetsListeners.u(view, null);
            view.removeOnAttachStateChangeListener(t);
            WindowInsetsAnimations.k(view, null);
        }
    }
}
