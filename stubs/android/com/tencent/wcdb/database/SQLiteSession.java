// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

import com.tencent.wcdb.support.CancellationSignal;

/** The calls on a database's connection. The framework keeps one session per thread itself. */
public final class SQLiteSession {

    private final SQLiteDatabase database;

    SQLiteSession(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean hasTransaction() {
        return database.db.inTransaction();
    }

    public void setTransactionSuccessful() {
        database.db.setTransactionSuccessful();
    }

    public long executeForLastInsertedRowId(String sql, Object[] bindArgs, int connectionFlags,
            CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        try (android.database.sqlite.SQLiteStatement statement = database.db.compileStatement(sql)) {
            SQLiteProgram.bindAll(statement, bindArgs);
            return statement.executeInsert();
        } catch (android.database.sqlite.SQLiteDatabaseCorruptException e) {
            throw new SQLiteDatabaseCorruptException(e.getMessage());
        }
    }

    int executeForChangedRowCount(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        try (android.database.sqlite.SQLiteStatement statement = database.db.compileStatement(sql)) {
            SQLiteProgram.bindAll(statement, bindArgs);
            return statement.executeUpdateDelete();
        } catch (android.database.sqlite.SQLiteDatabaseCorruptException e) {
            throw new SQLiteDatabaseCorruptException(e.getMessage());
        }
    }
}
