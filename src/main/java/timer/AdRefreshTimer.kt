/*
 * Holds a refresh interval, the CountDownTimer now counting it, and the action to run when it
 * ends. refresh clears the timer reference before calling the action, so a timer stored during the
 * action is not wiped afterwards.
 */
package timer

import android.os.CountDownTimer
import kotlin.time.Duration

/** The refresh countdown of an ad view: its interval, the running timer, and what runs when it ends. */
class AdRefreshTimer(val interval: Duration, private val onRefresh: () -> Unit) {
    var countDownTimer: CountDownTimer? = null

    fun refresh() {
        countDownTimer = null
        onRefresh()
    }
}
