/*
 * Declares a request runner that can also begin transactions and run suspend blocks inside one.
 */
package unnamed

import androidx.room.Transactor

interface TransactionRunner : RequestRunner {
    suspend fun beginTransaction(): Any?

    suspend fun <T : Any?> withTransaction(
        type: Transactor.SQLiteTransactionType,
        block: suspend (Any?) -> T,
    ): T
}
