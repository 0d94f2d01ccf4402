// Stand-in for the connection-pool library's pool: lends each connection to one caller at a time.
package pool

import connection.Connection
import kotlinx.coroutines.channels.Channel

class ConnectionPool(connections: List<Connection>) {
    private val available = Channel<Connection>(Channel.UNLIMITED).apply { connections.forEach { trySend(it) } }

    suspend fun <R> useConnection(block: suspend (Connection) -> R): R {
        val connection = available.receive()
        try {
            return block(connection)
        } finally {
            available.trySend(connection)
        }
    }
}
