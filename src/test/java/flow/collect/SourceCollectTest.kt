/*
 * Runs SourceCollect three times against a two-connection ConnectionPool, with the flag true,
 * false, true, and records the connection each collection saw. Both true runs must get the first
 * connection and the false run the second.
 */
package flow.collect

import connection.Connection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pool.ConnectionPool

class SourceCollectTest {
    @Test
    fun eachCollectionRunsOnAConnectionLentByThePool() = runBlocking {
        val first = object : Connection {}
        val second = object : Connection {}
        val seen = mutableListOf<Connection>()
        val collectAll = CollectAll { seen += it.connection }
        val pool = ConnectionPool(listOf(first, second))
        for (shared in listOf(true, false, true)) SourceCollect(pool, shared) { collectAll(this) }(this)
        assertEquals(listOf(first, second, first), seen)
    }
}
