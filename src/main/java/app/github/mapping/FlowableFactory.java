/*
 * Rejects a null database and then returns Room's createFlow, which emits block's result and runs
 * it again when a listed table changes.
 */
package app.github.mapping;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

public final class FlowableFactory {

    public static final <R> Flow<R> createFlowable(final RoomDatabase db, final boolean inTransaction, String[] tableNames, final Callable<R> block) {
        Intrinsics.checkNotNullParameter(db, "db");
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, block);
    }
}
