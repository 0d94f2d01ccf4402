// Stand-in for the connection-pool library's helper that runs a block on a lent connection.
package flow.collect

import connection.Connection

internal suspend fun collectBuffered(connection: Connection, forShared: Boolean, block: ForwardingCollect) {
    block(connection)
}
