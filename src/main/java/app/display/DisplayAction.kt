/*
 * Performs one screen action on the main activity each time it is invoked as a no-argument
 * function, with the kind fixed at construction choosing the branch on every call. Orientation
 * cycling takes the requested orientation, or one inferred from the configuration and display
 * rotation when none is requested, and then requests the entry after it in the activity's
 * orientations list. The other kinds set or clear the window's keep-screen-on flag.
 */
package app.display

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Surface
import android.view.WindowManager
import com.zalnelix.designclock.MainActivity

/**
 * Screen actions of the main activity. Kind 0 moves to the next orientation
 * of the activity's list, kind 1 keeps the screen on, and any other kind
 * lets the screen turn off again.
 */
class DisplayAction(
    private val activity: MainActivity,
    private val kind: Int) : () -> Unit
{
    override fun invoke() {
        when (kind) {
            ACTION_CYCLE_ORIENTATION -> {
                val requested = activity.requestedOrientation
                // With no orientation requested, work out the current one from the display.
                val active = if (requested != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    requested
                } else {
                    val config = activity.resources.configuration
                    val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    // A portrait configuration at rotation 0 or 180 maps to portrait or reverse
                    // portrait, and a landscape one at 90 or 270 maps to landscape or reverse
                    // landscape. Any other combination stays unspecified.
                    when {
                        config.orientation == Configuration.ORIENTATION_PORTRAIT ->
                            when (display.rotation) {
                                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            }
                        config.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                            when (display.rotation) {
                                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            }
                        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }
                val orientations = activity.orientations
                // An orientation missing from the list gives index -1, so (-1 + 1) % size picks
                // the first entry. From the last entry it wraps around, e.g. index 2 of 3 gives 0.
                val next = orientations.indexOf(active)
                activity.requestedOrientation = orientations[
                    (next + 1) % orientations.size
                    ]
            }
            // The flag is set on this activity's window only; every kind other than 0 and 1 clears
            // it.
            ACTION_WAKE_LOCK -> activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else -> activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    companion object {
        /**
         * These are the kind values accepted by the constructor.
         */
        const val ACTION_CYCLE_ORIENTATION = 0
        const val ACTION_WAKE_LOCK = 1
    }
}
