/*
 * Turns suspend lambdas into the plain Function2 shape that the Java intent code calls.
 * IntentBlock starts its body on the given IntentSyntax with no dispatcher hop. It returns either
 * the body's result or the suspension marker, so the caller's continuation resumes later. Each
 * Clock*Coroutine only fixes the body to one ClockViewModel extension. TickerCoroutine does the
 * same for the panel timer: it reduces with ModeReducer.instanceB, sleeps PANEL_SHOWN_MS, then
 * reduces with instanceA.
 */
package app.clock.coroutine

import com.zalnelix.clock.feature.clock.ClockViewModel
import dsl.reduce
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mvi.IntentSyntax

/** An intent block as the Java side launches it: a Function2(syntax, continuation) running [body]. */
open class IntentBlock(private val body: suspend IntentSyntax.() -> Unit) : (IntentSyntax, Continuation<Unit>) -> Any? {
    override fun invoke(syntax: IntentSyntax, c: Continuation<Unit>): Any? = body.startCoroutineUninterceptedOrReturn(syntax, c)
}

class ClockStartCoroutine(model: ClockViewModel, c: Continuation<*>?) : IntentBlock({ startClock(model) })
class ClockSettingsCoroutine(model: ClockViewModel, c: Continuation<*>?) : IntentBlock({ clockSettings(model) })
class ClockAlternateCoroutine(model: ClockViewModel, c: Continuation<*>?) : IntentBlock({ clockAlternate(model) })
class ClockThemeCoroutine(model: ClockViewModel, c: Continuation<*>?) : IntentBlock({ clockTheme(model) })
class ClockModeCoroutine(model: ClockViewModel, c: Continuation<*>?) : IntentBlock({ clockMode(model) })

/** The control panel's auto-hide timer: shows the panel, waits, hides it. Cancelled by the next startTicking. */
class TickerCoroutine(model: ClockViewModel, private val syntax: IntentSyntax, c: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? = suspend {
        syntax.reduce(ModeReducer.instanceB)
        // If the job is cancelled during this delay, the second reduce never runs, so only a timer
        // that runs to the end hides the panel.
        delay(PANEL_SHOWN_MS)
        syntax.reduce(ModeReducer.instanceA)
    }.startCoroutineUninterceptedOrReturn(c)

    companion object {
        const val PANEL_SHOWN_MS = 5000L
    }
}
