// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.support.CancellationSignal;

/** Builds a query with a cursor factory and the cursor over it. */
public final class SQLiteCursorDriver {

    private final SQLiteDatabase database;
    private final String sql;
    private final String editTable;
    private final CancellationSignal cancellationSignal;

    SQLiteCursorDriver(SQLiteDatabase db, String sql, String editTable, CancellationSignal cancellationSignal) {
        this.database = db;
        this.sql = sql;
        this.editTable = editTable;
        this.cancellationSignal = cancellationSignal;
    }

    Cursor query(SQLiteDatabase.CursorFactory factory, Object[] bindArgs) {
        SQLiteProgram query = factory.newQuery(database, sql, bindArgs, cancellationSignal);
        return factory.newCursor(database, this, editTable, query);
    }
}
