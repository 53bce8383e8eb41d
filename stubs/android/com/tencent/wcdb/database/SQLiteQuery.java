// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

import com.tencent.wcdb.support.CancellationSignal;

public final class SQLiteQuery extends SQLiteProgram {

    public SQLiteQuery(SQLiteDatabase db, String query, Object[] bindArgs, CancellationSignal cancellationSignal) {
        super(db, query, bindArgs, cancellationSignal);
    }

    /** Runs the query on the framework database with the values bound so far. */
    android.database.Cursor run(String editTable) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        final Object[] args = getBindArgs();
        return getDatabase().db.rawQueryWithFactory((db, driver, table, query) -> {
            bindAll(query, args);
            return new android.database.sqlite.SQLiteCursor(driver, table, query);
        }, getSql(), null, editTable, null);
    }
}
