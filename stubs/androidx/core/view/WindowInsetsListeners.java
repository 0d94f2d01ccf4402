// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public final class WindowInsetsListeners {
    private WindowInsetsListeners() {
    }

    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
