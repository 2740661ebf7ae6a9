package io

import androidx.room.PooledConnection

object QueryExecutor {
    @JvmStatic
    suspend fun runQuery(executor: PooledConnection, query: String) {
        // Prepares the query on the connection and steps the statement once to run it.
        executor.usePrepared(query) { it.step() }
    }

}
