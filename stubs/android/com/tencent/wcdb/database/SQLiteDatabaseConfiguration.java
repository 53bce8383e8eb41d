// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

public final class SQLiteDatabaseConfiguration {
    /** Flags such as {@link SQLiteDatabase#ENABLE_WRITE_AHEAD_LOGGING}. */
    public int openFlags;
}
