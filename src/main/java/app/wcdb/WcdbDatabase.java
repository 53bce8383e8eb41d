/*
 * Adapts a WCDB SQLiteDatabase to the androidx SupportSQLiteDatabase interface so Room-style
 * callers can run SQL, queries and transactions on it. Most methods forward to the wrapped
 * database; transaction state and success are reached through the database's per-thread session
 * while a reference is held, and SupportSQLiteQuery objects are bound through a custom cursor
 * factory. Statements compiled here are wrapped in WcdbStatement, and methods the adapter does not
 * map throw UnsupportedOperationException.
 */
package app.wcdb;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteCursor;
import com.tencent.wcdb.database.SQLiteCursorDriver;
import com.tencent.wcdb.database.SQLiteProgram;
import com.tencent.wcdb.database.SQLiteQuery;
import com.tencent.wcdb.database.SQLiteStatement;

import mapping.WcdbProgram;

import android.content.ContentValues;
import android.database.sqlite.SQLiteTransactionListener;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Locale;

import java.util.List;

public class WcdbDatabase implements SupportSQLiteDatabase {
    /**
     * The wrapped WCDB database; every forwarded call and lock in this class goes through it.
     */
    public final SQLiteDatabase database;

    public WcdbDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransactionNonExclusive() {
        // Non-exclusive: passes false for the exclusive flag, with no listener.
        database.beginTransaction(null, false);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        SQLiteDatabase db = database;
        // A reference is held while the statement is built so the database is not released
        // mid-construction; it is dropped in finally even if compiling the SQL throws.
        db.acquireReference();
        try {
            return new WcdbStatement(new SQLiteStatement(database, sql, null));

        } finally {
            db.releaseReference();
        }
    }

    @Override
    public Cursor query(String sql) {
        // Plain query with no bind arguments, the default cursor factory and no cancellation.
        return database.rawQueryWithFactory(null, sql, null, null, null);
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public boolean inTransaction() {
        SQLiteDatabase db = database;
        db.acquireReference();
        try {
            // Transaction state is per thread: this reports only whether the calling thread's
            // session holds a transaction.
            return db.getThreadSession().hasTransaction();
        } finally {
            db.releaseReference();
        }
    }

    @Override
    public void beginTransaction() {
        // Exclusive transaction with no listener.
        database.beginTransaction(null, true);
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        SQLiteDatabase db = database;
        // Read under the database lock after checking the database is open, so a closed database
        // throws instead of returning a stale flag; the result is one bit of the open flags.
        synchronized (db.lock) {
            db.throwIfNotOpenLocked();
            return (db.configuration.openFlags & 0x20000000) != 0;
        }
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // The factory lets the SupportSQLiteQuery bind its own arguments: WCDB builds the
        // SQLiteQuery in newQuery, then newCursor binds the query's values onto that program
        // through WcdbProgram before wrapping it in a cursor. bindArgs is null here, so all
        // binding comes from query.bindTo.
        android.database.Cursor cursor = database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public com.tencent.wcdb.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteProgram program) {
                        query.bindTo(new WcdbProgram(program));
                        // newQuery below returns a SQLiteQuery, which this cast relies on.
                        return new SQLiteCursor(masterQuery, editTable, (SQLiteQuery) program);
                    }

                    @Override
                    public SQLiteProgram newQuery(SQLiteDatabase db, String sql, Object[] bindArgs, com.tencent.wcdb.support.CancellationSignal cancellationSignal) {
                        return new SQLiteQuery(db, sql, bindArgs, cancellationSignal);
                    }
                },
                query.getSql(), null, null, null);
        return cursor;
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql, null, null);
    }

    @Override
    public void setTransactionSuccessful() {
        SQLiteDatabase db = database;
        db.acquireReference();
        try {
            // Marks the calling thread's current transaction successful through its session, so
            // endTransaction commits instead of rolling back.
            db.getThreadSession().setTransactionSuccessful();
        } finally {
            db.releaseReference();
        }
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        // The Android signal is bridged to a WCDB signal: one already cancelled cancels the WCDB
        // signal at once, and later cancels are forwarded by the listener.
        com.tencent.wcdb.support.CancellationSignal wcdbSignal = new com.tencent.wcdb.support.CancellationSignal();
        if (signal.isCanceled()) {
            wcdbSignal.cancel();
        }
        signal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                wcdbSignal.cancel();
            }
        });

        // Same binding factory as query(SupportSQLiteQuery), with the WCDB signal passed so a
        // cancel can interrupt the query.
        android.database.Cursor cursor = database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public com.tencent.wcdb.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteProgram program) {
                        query.bindTo(new WcdbProgram(program));
                        return new SQLiteCursor(masterQuery, editTable, (SQLiteQuery) program);
                    }

                    @Override
                    public SQLiteProgram newQuery(SQLiteDatabase db, String sql, Object[] bindArgs, com.tencent.wcdb.support.CancellationSignal cancellationSignal) {
                        return new SQLiteQuery(db, sql, bindArgs, cancellationSignal);
                    }
                },
                query.getSql(), null, null, wcdbSignal);
        return cursor;
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void endTransaction() {
        // Ends the calling thread's transaction; it commits only if setTransactionSuccessful was
        // called since it began.
        database.endTransaction();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        // Exclusive transaction that reports begin, commit and rollback to the listener.
        database.beginTransaction(listener, true);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        // Non-exclusive variant of the listener transaction.
        database.beginTransaction(listener, false);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        // execSQL with bind arguments and no cancellation signal.
        database.execSQL(sql, bindArgs, null);
    }

    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        // Raw query with positional bind arguments and the default cursor factory.
        return database.rawQueryWithFactory(null, sql, bindArgs, null, null);
    }

    @Override
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    // Room calls none of the methods below that throw.
    @Override
    public boolean isDbLockedByCurrentThread() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getVersion() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVersion(int version) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getMaximumSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getPageSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPageSize(long numBytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setLocale(Locale locale) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        throw new UnsupportedOperationException();
    }
}
