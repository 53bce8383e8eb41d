/*
 * Builds a cold Flow that reruns a database query whenever the observed tables change and emits
 * each result to the collector. A conflated channel links the invalidation callback to a loop that
 * runs the callable on a database dispatcher, and each emission switches back to the collector's
 * context. The observer is registered only while collection runs, and it is removed when the
 * collector cancels or the callable throws.
 */
package app.github.mapping

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.getQueryDispatcher
import androidx.room.transactionDispatcher
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CoroutinesRoom {
    companion object {
        fun <T> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<T>
        ): Flow<T> = flow {
            // Invalidations of the observed tables signal a new query
            val observerChannel = Channel<Unit>(Channel.CONFLATED)
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    // On a conflated channel, offer never suspends, so a burst of invalidations
                    // before the loop reads them collapses into one pending signal and one query.
                    observerChannel.offer(Unit)
                }
            }
            // Initial signal for the first query
            observerChannel.offer(Unit)
            // Captured so that emit runs in the collecting coroutine's context; emitting from the
            // database dispatcher would break the flow's context rule and throw
            // IllegalStateException.
            val flowContext = coroutineContext
            // Inside an open transaction, the query runs on that transaction's own dispatcher
            val transactionElement = coroutineContext[TransactionElement]

            // For example, with inTransaction false and no enclosing transaction, the query runs
            // on the database's query dispatcher.
            val dispatcher = if (inTransaction) {
                transactionElement?.transactionDispatcher ?: db.transactionDispatcher
            } else {
                transactionElement?.transactionDispatcher ?: db.getQueryDispatcher()
            }
            withContext(dispatcher) {
                db.invalidationTracker.addObserver(observer)
                try {
                    // The channel is never closed, so this loop ends only by cancellation or by an
                    // exception from the callable.
                    for (signal in observerChannel) {
                        val result = callable.call()
                        withContext(flowContext) { emit(result) }
                    }
                } finally {
                    db.invalidationTracker.removeObserver(observer)
                }
            }
        }
    }
}
