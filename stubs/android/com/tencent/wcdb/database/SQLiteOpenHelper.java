// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

import android.content.Context;

import com.tencent.wcdb.DatabaseErrorHandler;

/**
 * Opens, creates and upgrades the database through the framework's open helper; the password
 * and cipher are ignored (no encryption).
 */
public abstract class SQLiteOpenHelper {

    private final String name;
    private final DatabaseErrorHandler errorHandler;
    private final android.database.sqlite.SQLiteOpenHelper opener;
    /** The wrapper of the framework database being opened or open. */
    private SQLiteDatabase wrapped;

    /** The open database, or null. */
    public SQLiteDatabase database;
    /** True while the database is being opened (create / upgrade / open callbacks run). */
    public boolean initializing;
    public boolean writeAheadLoggingEnabled;

    public SQLiteOpenHelper(Context context, String name, byte[] password, SQLiteCipherSpec cipher,
            SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        this.name = name;
        this.errorHandler = errorHandler;
        this.opener = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version,
                dbObj -> {
                    if (errorHandler != null) {
                        errorHandler.onCorruption(wrap(dbObj));
                    }
                }) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
    }

    private SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new SQLiteDatabase(db, errorHandler);
        }
        return wrapped;
    }

    public String getDatabaseName() {
        return name;
    }

    public SQLiteDatabase getDatabaseLocked(boolean writable) {
        if (database != null && database.isOpen()) {
            return database;
        }
        if (initializing) {
            throw new IllegalStateException("getDatabase called recursively");
        }
        initializing = true;
        try {
            opener.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            database = wrap(writable ? opener.getWritableDatabase() : opener.getReadableDatabase());
            return database;
        } finally {
            initializing = false;
        }
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version "
                + oldVersion + " to " + newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
