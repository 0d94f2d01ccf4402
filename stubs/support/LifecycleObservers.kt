// Stand-in for an R8-merged class of lifecycle observers; kind 5 starts and stops the clock screen's loop.
package support

import app.clock.coroutine.LifecycleEventSwitchMap
import app.clock.coroutine.StopClockSuspend
import app.clock.coroutine.tickClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalnelix.clock.feature.clock.ClockViewModel
import dsl.intent
import launcher.CoroutineLauncher

class LifecycleObservers(private val kind: Int, private val owner: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind != 5) return
        val model = owner as ClockViewModel
        when (LifecycleEventSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]) {
            1 -> model.intent { tickClock(model) }
            2 -> CoroutineLauncher.launch(model, StopClockSuspend(model, null))
        }
    }
}
