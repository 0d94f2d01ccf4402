// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package h1;

import android.view.View;

public final class G_2 {
    private G_2() {
    }

    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
