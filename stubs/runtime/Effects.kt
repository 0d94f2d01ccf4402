// Stand-in for androidx.compose.runtime's remember, mutableStateOf, effects and collectAsState.
package runtime

import composition.Composer
import composition.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Value computed once per place in the composition and per set of keys. */
fun remember(keys: Array<out Any?>, calculation: () -> Any?, composer: Composer): Any? {
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val stored = composer.rememberedValue()
    if (!invalid && stored !== Composer.Empty) return stored
    val value = calculation()
    composer.updateRememberedValue(value)
    return value
}

fun mutableStateOf(value: Any?): MutableState = SnapshotMutableState(value)

private class DisposableEffectImpl(
    private val effect: (DisposableEffectScope) -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

/** Runs effect after the composition; disposes it when key changes or the call leaves. */
fun DisposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    remember(arrayOf(key), { DisposableEffectImpl(effect) }, composer)
}

private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        // Compose launches in the composition's coroutine context, while this uses a fresh
        // main-thread scope for each effect.
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope = s
        s.launch(block = block)
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

/** Launches block on the main thread after the composition; cancels it when key changes or the call leaves. */
fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
    remember(arrayOf(key), { LaunchedEffectImpl(block) }, composer)
}

/** The flow's current value as state, kept up to date while the call stays. */
fun collectAsState(flow: StateFlow<*>, composer: Composer): State {
    // Keyed on the flow, while Compose's produceState keeps one state, so here a new flow gets a
    // fresh state holding its current value.
    val state = remember(arrayOf(flow), { mutableStateOf(flow.value) }, composer) as MutableState
    LaunchedEffect(flow, { flow.collect { state.value = it } }, composer)
    return state
}
