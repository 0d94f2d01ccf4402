// Stand-in for Orbit MVI's Syntax: the receiver of an intent block.
package mvi

import flowstore.StateFlowStore

class IntentSyntax(val context: StateFlowStore)
