/*
 * Its static initializer sets value to 0, forces InterpolatorDefaults to load, and builds a
 * main-looper Handler that uses ThrowingMessageCallback.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import interpolation.InterpolatorDefaults;

public abstract class HandlerHolder {
    public static final int value;

    static {
        value = 0;
        // Reading the field makes sure InterpolatorDefaults is initialized.
        LinearInterpolator interpolator = InterpolatorDefaults.linear;
        // Building this on the main looper gives every message it receives to
        // ThrowingMessageCallback.
        new Handler(Looper.getMainLooper(), new ThrowingMessageCallback());
    }
}
