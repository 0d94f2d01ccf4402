// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.
package keyboard;

import android.view.View;

/**
 * Only holds the view; the androidx class also has show and hide.
 */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
