// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
// The cipher settings are kept but not used: the database is not encrypted.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 1024;
    public int kdfIteration;
}
