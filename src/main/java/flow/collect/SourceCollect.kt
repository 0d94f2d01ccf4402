/*
 * Passes a BufferedCollect, built from the shared flag and collect block, to the pool's
 * useConnection and returns that call's result.
 */
package flow.collect

import connection.Connection
import kotlinx.coroutines.CoroutineScope
import pool.ConnectionPool

internal class SourceCollect(
    private val source: ConnectionPool,
    private val forShared: Boolean,
    private val collect: suspend Connection.() -> Unit
) {

    suspend operator fun invoke(collector: CoroutineScope): Any? {
        return source.useConnection(BufferedCollect(forShared, collect))
    }

}
