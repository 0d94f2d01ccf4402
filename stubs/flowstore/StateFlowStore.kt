// Stand-in for Orbit MVI's RealContainer: a MutableStateFlow, a side-effect channel and the host's scope.
package flowstore

import app.flow.GatedFlow
import app.flow.GatedStateFlow
import app.flow.SubscriptionGate
import flow.collect.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.IntentSyntax
import store.StateStore

class StateFlowStore(initial: Any?, private val scope: CoroutineScope) : StateStore {
    private val state = MutableStateFlow(initial)
    private val effects = Channel<Any?>(Channel.BUFFERED)
    // Like Orbit, both flows count their subscribers on one gate.
    private val gate = SubscriptionGate(scope, 100L)
    private val gatedState = GatedStateFlow(state as StateFlow<Any>, gate)
    private val effectFlow = GatedFlow(effects.receiveAsFlow() as Flow<Any>, gate)

    override fun getStateFlow(): StateFlow<Any?> = gatedState

    override fun getSideEffectFlow(): Flow<Any?> = effectFlow

    fun getState(): Any? = state.value

    suspend fun postSideEffect(effect: Any?) = effects.send(effect)

    /** The reducer gets the current state wrapped in an ObjectRef; its result becomes the state. */
    fun reduce(reducer: (ObjectRef) -> Any?) = state.update { reducer(ObjectRef(it)) }

    fun intent(block: suspend IntentSyntax.() -> Unit): Job = scope.launch { IntentSyntax(this@StateFlowStore).block() }
}
