/*
 * Adapts a collect block over a connection into a suspend function that hands each connection,
 * with the shared flag, to collectBuffered.
 */
package flow.collect

import connection.Connection

internal class BufferedCollect(
    private val forShared: Boolean,
    private val collect: suspend Connection.() -> Unit
) : suspend (Connection) -> Unit {

    override suspend operator fun invoke(collector: Connection) {
        collectBuffered(collector, forShared, ForwardingCollect(collect))
    }

}
