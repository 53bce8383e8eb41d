// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.database;

public class SQLiteDatabaseCorruptException extends android.database.sqlite.SQLiteDatabaseCorruptException {
    public SQLiteDatabaseCorruptException(String message) {
        super(message);
    }
}
