/*
 * Checks that activity lifecycle events sent through ActivityCallbacks reach the analytics plugin.
 * An event with an already cleared WeakReference is queued first and must be skipped without
 * failing. Then a real activity is started and torn down. After each phase the main looper is
 * idled so queued events are handled, then the live and started counts and the client's foreground
 * flag are read together.
 */
package app.lifecycle

import android.app.Activity
import android.os.Looper.getMainLooper
import app.analytics.AnalyticsLogger.amplitude // the app's own client
import com.zalnelix.designclock.MainActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import com.amplitude.android.Amplitude

@RunWith(RobolectricTestRunner::class)
class ActivityCallbackDispatcherTest {
    @Test
    fun activityEventsReachThePluginAndCollectedActivitiesAreSkipped() {
        val app = RuntimeEnvironment.getApplication()
        val callbacks = ActivityCallbacks(Amplitude(app), app)
        // trySend does not suspend, so the cleared event sits in the queue ahead of the real
        // activity's events.
        callbacks.eventSource.events.trySend(WeakReference<Activity>(null) to ActivityEvent.Destroyed)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(getMainLooper()).idle()
        assertEquals("1 1 true", "${callbacks.liveActivities} ${callbacks.startedActivities} ${amplitude.foreground}")
        activity.pause().stop().destroy()
        shadowOf(getMainLooper()).idle()
        assertEquals("0 0 false", "${callbacks.liveActivities} ${callbacks.startedActivities} ${amplitude.foreground}")
    }
}
