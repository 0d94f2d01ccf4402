/*
 * Wraps each incoming connection in a ConnectionWrapper before passing it to the supplied collect
 * function.
 */
package flow.collect

import connection.Connection

internal class CollectAll(
    private val collect: suspend (ConnectionWrapper) -> Unit
) {

    suspend operator fun invoke(payload: Connection) {
        collect.invoke(ConnectionWrapper(payload))
    }

}
