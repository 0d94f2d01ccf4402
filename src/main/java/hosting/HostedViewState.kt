/*
 * Tells a host whether it has a View to show, and pairs that View with an Int version so
 * successive handovers can be told apart.
 */
package hosting

import android.view.View

/** What an AndroidView host shows: nothing yet, or a view with the version it was handed over at. */
sealed class HostedViewState {
    object Empty : HostedViewState()
}

/**
 * Declared at top level, yet it extends the sealed class, so Empty and ReadyHostedView are the two
 * cases a when over it must cover.
 */
class ReadyHostedView(val version: Int, val view: View) : HostedViewState()
