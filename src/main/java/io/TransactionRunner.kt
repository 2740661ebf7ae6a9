/*
 * A pooled connection that can run a suspending block in a transaction of a given type, and can be
 * awaited until it is ready.
 */
package io

import androidx.room.PooledConnection
import androidx.room.Transactor.SQLiteTransactionType
import kotlin.coroutines.Continuation

interface TransactionRunner : PooledConnection {
    suspend fun <R> runTransaction(type: SQLiteTransactionType, block: Function2<Any?, Continuation<R?>, Any?>): R?
    suspend fun awaitReady()
}
