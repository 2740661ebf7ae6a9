package io

object QueryExecutor {
    @JvmStatic
    suspend fun runQuery(executor: SqlConnection, query: String) {
        // Prepares the query on the connection and hands the statement to callback 11.
        executor.usePrepared(StatementCallback(11), query)
    }

}
