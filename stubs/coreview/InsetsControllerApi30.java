// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30.
package coreview;

import android.view.Window;
import android.view.WindowInsetsController;

import keyboard.KeyboardController;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public final WindowInsetsController controller;
    public final KeyboardController keyboard;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, KeyboardController keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    @Override
    public void hide(int types) {
        controller.hide(types);
    }

    /**
     * The behavior is fixed to show-by-swipe here, whereas androidx takes it as an argument.
     */
    @Override
    public void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
