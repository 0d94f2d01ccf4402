/*
 * Runs the clock's main loop. It reads the first settings value, copies the time format and
 * running flag onto the model, and reports the settings as analytics properties. It then posts a
 * screen-on or screen-off effect and reduces the initial state. After that it re-reduces the state
 * once per second until the model's isRunning flag is cleared.
 */
package app.clock.coroutine

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import app.text.layout.EnumNames
import clockui.ClockEffect
import com.zalnelix.clock.feature.clock.ClockViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.Pair as EventProperty
import dsl.reduce
import app.handlers.ActionHandler as IndexedLambda
import mvi.IntentSyntax
import app.clock.settings.ClockSettings
import kotlin.jvm.internal.Ref.IntRef as IntHolder
import java.util.Locale

suspend fun IntentSyntax.tickClock(model: ClockViewModel) {
    // Log clock start
    model.eventLogger.trackEvent(AnalyticsEvent.START_CLOCK)

    // Only the first emitted settings are used; later settings changes do not reach this loop.
    val settings: ClockSettings = model.userUseCase.getSettings().first()
    // Must be true before the loop below, which exits as soon as it reads false.
    model.isRunning = true
    model.use24HourFormat = settings.format24Hours
    val keepOnScreen = settings.keepOnScreen

    // Update user properties for analytics
    model.eventLogger.setUserProperties(
        EventProperty(
            UserProperty.KEEP_ON_SCREEN,
            keepOnScreen
        ),
        EventProperty(
            UserProperty.FORMAT_24_HOURS,
            settings.format24Hours
        ),
        EventProperty(
            UserProperty.SHOW_SECONDS,
            settings.showSeconds
        ),
        EventProperty(
            UserProperty.SHOW_DATES,
            settings.showDates
        ),
        EventProperty(
            UserProperty.CLOCK_SIZE,
            EnumNames.clockSizeName(settings.clockSize).lowercase(Locale.ROOT)
        ),
        EventProperty(
            UserProperty.CLOCK_POSITION,
            EnumNames.clockPositionName(settings.clockPosition).lowercase(Locale.ROOT)
        ))

    // Send effect to keep the screen on or let it turn off, based on settings
    context.postSideEffect(if (keepOnScreen) ClockEffect.KEEP_SCREEN_ON else ClockEffect.ALLOW_SCREEN_OFF)

    // Initial state
    reduce(ClockStateReducer(settings, 0))

    // One mutable holder is passed to every per-tick reducer, so a value written on one tick is
    // still there on the next; it starts at the current minute.
    val lastMinute = IntHolder()
    lastMinute.element = model.currentTime.time.minute
    // isRunning is checked only after each one-second delay, so a stop can take up to a second to
    // end the loop; cancelling the coroutine also ends it at delay.
    while (model.isRunning) {
        reduce(IndexedLambda(model, 26, lastMinute))
        delay(1000L)
    }
}
