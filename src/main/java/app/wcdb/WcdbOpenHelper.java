package app.wcdb;

import android.content.Context;

import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.j_2;

import w7.f_2;

public class WcdbOpenHelper implements i1.b_2 {
    public final OpenHelper helper;

    public WcdbOpenHelper(Context context, String name, byte[] passphrase, SQLiteCipherSpec cipherSpec, i1.b_2.a_2 callback) {
        // One-slot array shared with OpenHelper and its callback, so the callback can reach a
        // wrapper that is only created later.
        final WcdbDatabase[] databases = new WcdbDatabase[1];
        this.helper = new OpenHelper(context, name, databases, passphrase, cipherSpec, callback);
    }

    /**
     * The database is obtained under the helper lock. The wrapper is created once and reused until
     * close.
     */
    @Override
    public i1.a_2 L0() {
        OpenHelper helper = this.helper;
        SQLiteDatabase database;
        synchronized (helper) {
            database = helper.a(true);
        }
        return helper.getWrappedDatabase(database);
    }

    @Override
    public void close() {
        OpenHelper helper = this.helper;
        synchronized (helper) {
            synchronized (helper) {
                // Closing while helper.f is set throws instead of closing.
                if (helper.f) {
                    throw new IllegalStateException("Closed during initialization");
                }
                SQLiteDatabase db = helper.e;
                if (db != null && db.isOpen()) {
                    helper.e.U();
                    helper.e = null;
                }
            }
            // Clearing the slot makes the next L0 wrap a new database object.
            helper.databases[0] = null;
        }
    }

    @Override
    public String getDatabaseName() {
        return helper.b;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        j_2 helper = this.helper;
        synchronized (helper) {
            // g records the setting even when no database is open. An open database is switched
            // only when d1() is false.
            if (helper.g != enabled) {
                SQLiteDatabase db = helper.e;
                if (db != null && db.isOpen() && !helper.e.d1()) {
                    if (enabled) {
                        helper.e.Y0();
                    } else {
                        helper.e.j0();
                    }
                }
                helper.g = enabled;
            }
        }
    }

    public static class OpenHelper extends j_2 {
        public final WcdbDatabase[] databases;
        public final i1.b_2.a_2 callback;
        public boolean isMigrating;

        public OpenHelper(Context context, String name, final WcdbDatabase[] databases, byte[] passphrase, SQLiteCipherSpec cipherSpec, final i1.b_2.a_2 callback) {
            super(context, name, passphrase, cipherSpec, null, callback.a, new f_2() {
                @Override
                public void a(SQLiteDatabase sqLiteDatabase) {
                    // The callback is skipped until a wrapper exists, that is, before the first
                    // L0.
                    WcdbDatabase dbObj = databases[0];
                    if (dbObj != null) {
                        callback.c(dbObj);
                    }
                }
            }
            );
            this.callback = callback;
            this.databases = databases;
            this.isMigrating = false;
        }

        public WcdbDatabase getWrappedDatabase(SQLiteDatabase sqLiteDatabase) {
            if (this.databases[0] == null) {
                this.databases[0] = new WcdbDatabase(sqLiteDatabase);
            }
            return this.databases[0];
        }
    }
}
