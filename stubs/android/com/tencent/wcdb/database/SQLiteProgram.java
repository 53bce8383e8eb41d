// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

import com.tencent.wcdb.support.CancellationSignal;

import java.util.Arrays;

/**
 * A SQL text with its bound values (index from 1). It is compiled on the framework database only
 * when run, so it holds no native resources.
 */
public abstract class SQLiteProgram {

    private final SQLiteDatabase database;
    private final String sql;
    private Object[] bindArgs;
    final CancellationSignal cancellationSignal;

    SQLiteProgram(SQLiteDatabase db, String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        this.database = db;
        this.sql = sql;
        this.bindArgs = bindArgs == null ? new Object[0] : bindArgs.clone();
        this.cancellationSignal = cancellationSignal;
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    public final String getSql() {
        return sql;
    }

    public final Object[] getBindArgs() {
        return bindArgs;
    }

    public final int getConnectionFlags() {
        return 0;
    }

    public final SQLiteSession getSession() {
        return database.getThreadSession();
    }

    /**
     * An index past the end grows the array where WCDB throws for an index beyond the statement's
     * parameters, and a null string or blob is stored where WCDB rejects it.
     */
    public void bind(int index, Object value) {
        if (index > bindArgs.length) {
            bindArgs = Arrays.copyOf(bindArgs, index);
        }
        bindArgs[index - 1] = value;
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void clearBindings() {
        Arrays.fill(bindArgs, null);
    }

    public void onCorruption(SQLiteDatabaseCorruptException e) {
        database.onCorruption();
    }

    /**
     * No count is kept, so close frees nothing; in WCDB the last release frees the statement.
     */
    public void acquireReference() {
    }

    public void releaseReference() {
    }

    public void close() {
        releaseReference();
    }

    static void bindAll(android.database.sqlite.SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                program.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else {
                program.bindString(i + 1, arg.toString());
            }
        }
    }
}
