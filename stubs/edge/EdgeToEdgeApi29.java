// Stand-in for androidx.activity's EdgeToEdgeApi29.
package edge;

import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeBase {
    @Override
    public void adjustLayout(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
