/*
 * Turns each entry in the owner's event stream into the matching activity callback on the owner,
 * skipping entries whose activity has already been garbage collected.
 */
package app.lifecycle

class ActivityCallbackDispatcher(
    private val owner: ActivityCallbacks
) {
    suspend fun run() {
        for ((wr, event) in owner.eventSource.events) {
            val activity = wr.get() ?: continue
            // Ordinals outside 0 to 5 produce no call.
            when (event.ordinal) {
                0 -> owner.onActivityCreated(activity, activity.intent?.extras)
                1 -> owner.onActivityStarted(activity)
                2 -> owner.onActivityResumed(activity)
                3 -> owner.onActivityPaused(activity)
                4 -> owner.onActivityStopped(activity)
                5 -> owner.onActivityDestroyed(activity)
            }
        }
    }
}
