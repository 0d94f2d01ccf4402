// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20.
package coreview;

import android.view.View;
import android.view.Window;

import keyboard.KeyboardController;

public class InsetsControllerApi20 extends InsetsControllerBase {
    public final Window window;
    public final KeyboardController keyboard;

    public InsetsControllerApi20(Window window, KeyboardController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    private void setFlags(int set, int clear) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~clear) | set);
    }

    @Override
    public void hide(int types) {
        // Bits other than status and navigation bars are ignored here, unlike the library's
        // Impl20, which also hides the keyboard for the IME type.
        if ((types & InsetsType.statusBars()) != 0) {
            setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN, 0);
        }
        if ((types & InsetsType.navigationBars()) != 0) {
            setFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, 0);
        }
    }

    @Override
    public void applyBarsBehavior() {
        setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
