// Stand-in for Orbit MVI's DSL: intent { } on a host and reduce { } inside it.
package dsl

import flow.collect.ObjectRef
import flowstore.StateFlowStore
import kotlinx.coroutines.Job
import mvi.IntentSyntax
import store.StateHost

fun StateHost.intent(block: suspend IntentSyntax.() -> Unit): Job = (store() as StateFlowStore).intent(block)

fun IntentSyntax.reduce(reducer: (ObjectRef) -> Any?) = context.reduce(reducer)
