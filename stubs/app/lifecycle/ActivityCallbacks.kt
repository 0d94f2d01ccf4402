// Stand-in for Amplitude's Android lifecycle plugin: an observer queues activity callbacks, which
// ActivityCallbackDispatcher delivers to the plugin on the main thread.
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

enum class ActivityEvent { Created, Started, Resumed, Paused, Stopped, Destroyed }

class ActivityEventSource : Application.ActivityLifecycleCallbacks {
    val events = Channel<Pair<WeakReference<Activity>, ActivityEvent>>(Channel.UNLIMITED)

    private fun send(activity: Activity, event: ActivityEvent) {
        events.trySend(WeakReference(activity) to event)
    }

    override fun onActivityCreated(a: Activity, state: Bundle?) = send(a, ActivityEvent.Created)
    override fun onActivityStarted(a: Activity) = send(a, ActivityEvent.Started)
    override fun onActivityResumed(a: Activity) = send(a, ActivityEvent.Resumed)
    override fun onActivityPaused(a: Activity) = send(a, ActivityEvent.Paused)
    override fun onActivityStopped(a: Activity) = send(a, ActivityEvent.Stopped)
    override fun onActivityDestroyed(a: Activity) = send(a, ActivityEvent.Destroyed)
    override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
}

class ActivityCallbacks(private val amplitude: com.amplitude.android.Amplitude, application: Application) {
    val eventSource = ActivityEventSource()
    var liveActivities = 0
    var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(eventSource)
        amplitude.scope.launch(Dispatchers.Main) { ActivityCallbackDispatcher(this@ActivityCallbacks).run() }
    }

    fun onActivityCreated(a: Activity, extras: Bundle?) { liveActivities++ }
    fun onActivityStarted(a: Activity) { startedActivities++ }
    /**
     * Amplitude's lifecycle plugin calls onEnterForeground with the current time here, which feeds
     * its session tracking; this stub only sets a flag.
     */
    fun onActivityResumed(a: Activity) { amplitude.foreground = true }
    /**
     * Likewise, Amplitude calls onExitForeground on pause, where this stub only clears the flag.
     */
    fun onActivityPaused(a: Activity) { amplitude.foreground = false }
    fun onActivityStopped(a: Activity) { startedActivities-- }
    fun onActivityDestroyed(a: Activity) { liveActivities-- }
}
