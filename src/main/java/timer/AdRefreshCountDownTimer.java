/*
 * Runs a countdown that does work only at its end. Its tick interval equals its whole duration,
 * and onFinish calls refresh on the AdRefreshTimer it was given. That call clears the timer
 * reference and runs the refresh action.
 */
package timer;

import android.os.CountDownTimer;

/** Counts the refresh interval down once, then asks for the next ad. */
public final class AdRefreshCountDownTimer extends CountDownTimer {
    private final AdRefreshTimer refreshTimer;

    public AdRefreshCountDownTimer(AdRefreshTimer refreshTimer, long millisInFuture) {
        // The interval is set equal to the duration so no intermediate tick does work.
        super(millisInFuture, millisInFuture);
        this.refreshTimer = refreshTimer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end of the countdown matters.
    }

    @Override
    public void onFinish() {
        refreshTimer.refresh();
    }
}
