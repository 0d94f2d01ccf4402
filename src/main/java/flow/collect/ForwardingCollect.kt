/*
 * Functional interface, so a suspending lambda over a connection can be passed where a collector
 * is expected.
 */
package flow.collect

import connection.Connection

internal fun interface ForwardingCollect {

    suspend operator fun invoke(collector: Connection)
}
