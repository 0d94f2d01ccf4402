// Stand-in for Orbit MVI's RealContainer: a MutableStateFlow, a side-effect channel and the host's scope.
package flowstore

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
    private val effectFlow = effects.receiveAsFlow()

    override fun getStateFlow(): StateFlow<Any?> = state

    override fun getSideEffectFlow(): Flow<Any?> = effectFlow

    fun getState(): Any? = state.value

    suspend fun postSideEffect(effect: Any?) = effects.send(effect)

    /** The reducer gets the current state wrapped in an ObjectRef; its result becomes the state. */
    fun reduce(reducer: (ObjectRef) -> Any?) = state.update { reducer(ObjectRef(it)) }

    fun intent(block: suspend IntentSyntax.() -> Unit): Job = scope.launch { IntentSyntax(this@StateFlowStore).block() }
}
