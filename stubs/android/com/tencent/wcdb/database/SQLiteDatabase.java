// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

import android.database.sqlite.SQLiteTransactionListener;
import android.util.Pair;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.support.CancellationSignal;

import java.util.List;

/** A WCDB database over one framework database. */
public final class SQLiteDatabase {

    public static final int ENABLE_WRITE_AHEAD_LOGGING = 0x20000000;

    public interface CursorFactory {
        Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteProgram query);

        SQLiteProgram newQuery(SQLiteDatabase db, String query, Object[] bindArgs, CancellationSignal cancellationSignal);
    }

    private static final CursorFactory DEFAULT_FACTORY = new CursorFactory() {
        @Override
        public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteProgram query) {
            return new SQLiteCursor(masterQuery, editTable, (SQLiteQuery) query);
        }

        @Override
        public SQLiteProgram newQuery(SQLiteDatabase db, String query, Object[] bindArgs, CancellationSignal cancellationSignal) {
            return new SQLiteQuery(db, query, bindArgs, cancellationSignal);
        }
    };

    final android.database.sqlite.SQLiteDatabase db;
    private final DatabaseErrorHandler errorHandler;
    private final SQLiteSession session = new SQLiteSession(this);

    /** Guards {@link #configuration}. */
    public final Object lock = new Object();
    public final SQLiteDatabaseConfiguration configuration = new SQLiteDatabaseConfiguration();

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db, DatabaseErrorHandler errorHandler) {
        this.db = db;
        this.errorHandler = errorHandler;
        if (db.isWriteAheadLoggingEnabled()) {
            configuration.openFlags |= ENABLE_WRITE_AHEAD_LOGGING;
        }
    }

    /**
     * Every thread gets this one session, unlike WCDB, which keeps a separate session per thread;
     * whether a transaction is open still comes from the framework database, which tracks it per
     * thread.
     */
    public SQLiteSession getThreadSession() {
        return session;
    }

    public void throwIfNotOpenLocked() {
        if (!db.isOpen()) {
            throw new IllegalStateException("The database '" + db.getPath() + "' is not open.");
        }
    }

    public void beginTransaction(SQLiteTransactionListener transactionListener, boolean exclusive) {
        if (exclusive) {
            db.beginTransactionWithListener(transactionListener);
        } else {
            db.beginTransactionWithListenerNonExclusive(transactionListener);
        }
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public Cursor rawQueryWithFactory(CursorFactory cursorFactory, String sql, Object[] selectionArgs,
            String editTable, CancellationSignal cancellationSignal) {
        SQLiteCursorDriver driver = new SQLiteCursorDriver(this, sql, editTable, cancellationSignal);
        return driver.query(cursorFactory != null ? cursorFactory : DEFAULT_FACTORY, selectionArgs);
    }

    public void execSQL(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        if (bindArgs == null) {
            db.execSQL(sql);
        } else {
            db.execSQL(sql, bindArgs);
        }
    }

    public boolean enableWriteAheadLogging() {
        boolean enabled = db.enableWriteAheadLogging();
        synchronized (lock) {
            if (enabled) {
                configuration.openFlags |= ENABLE_WRITE_AHEAD_LOGGING;
            }
        }
        return enabled;
    }

    public void disableWriteAheadLogging() {
        db.disableWriteAheadLogging();
        synchronized (lock) {
            configuration.openFlags &= ~ENABLE_WRITE_AHEAD_LOGGING;
        }
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public String getPath() {
        return db.getPath();
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return db.getAttachedDbs();
    }

    public void acquireReference() {
        db.acquireReference();
    }

    public void releaseReference() {
        db.releaseReference();
    }

    public void close() {
        db.close();
    }

    void onCorruption() {
        if (errorHandler != null) {
            errorHandler.onCorruption(this);
        }
    }
}
