package app.github.mapping;

import java.util.concurrent.Callable;

public final class FlowableFactory {

    /**
     * db must be non-null. tableNames, inTransaction and block go to CoroutinesRoomFlow unchanged.
     */
    public static final <R> q9.b_2<R> createFlowable(final androidx.room.c_2 db, final boolean inTransaction, String[] tableNames, final Callable<R> block) {
        b3.a_2.g(db, "db");
        CoroutinesRoomFlow flowBlock = new CoroutinesRoomFlow(tableNames, inTransaction, db, block, null);
        return new q9.h_2<>(flowBlock);
    }
}
