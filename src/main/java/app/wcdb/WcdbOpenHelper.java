/*
 * Implements SupportSQLiteOpenHelper on top of WCDB's SQLiteOpenHelper, opening the database with
 * the given passphrase and cipher spec. The inner OpenHelper forwards each lifecycle hook
 * (configure, create, upgrade, downgrade, open, corruption) to the androidx callback, handing it
 * one shared WcdbDatabase wrapper held in a one-slot array. The outer class takes the helper's
 * lock to open, close and toggle write-ahead logging, and clears the cached wrapper on close so
 * the next open wraps the new database.
 */
package app.wcdb;

import android.content.Context;

import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import com.tencent.wcdb.DatabaseErrorHandler;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class WcdbOpenHelper implements SupportSQLiteOpenHelper {
    public final OpenHelper helper;

    public WcdbOpenHelper(Context context, String name, byte[] passphrase, SQLiteCipherSpec cipherSpec, SupportSQLiteOpenHelper.Callback callback) {
        // A one-element array lets the error handler built in OpenHelper's constructor share the
        // wrapper slot, since that anonymous class is created before the helper's fields are set.
        final WcdbDatabase[] databases = new WcdbDatabase[1];
        this.helper = new OpenHelper(context, name, databases, passphrase, cipherSpec, callback);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        OpenHelper helper = this.helper;
        SQLiteDatabase database;
        // The database is opened or reused under the helper's lock, then wrapped; the wrapper is
        // created on first use and reused afterwards.
        synchronized (helper) {
            database = helper.getDatabaseLocked(true);
        }
        return helper.getWrappedDatabase(database);
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        // Returns the same writable database; no separate read-only handle is opened.
        return getWritableDatabase();
    }

    @Override
    public void close() {
        OpenHelper helper = this.helper;
        synchronized (helper) {
            synchronized (helper) {
                // Closing while the helper is still opening the database is refused with an
                // exception.
                if (helper.initializing) {
                    throw new IllegalStateException("Closed during initialization");
                }
                SQLiteDatabase db = helper.database;
                if (db != null && db.isOpen()) {
                    helper.database.close();
                    helper.database = null;
                }
            }
            // The cached wrapper is cleared so the next getWritableDatabase wraps the newly opened
            // database rather than the closed one.
            helper.databases[0] = null;
        }
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        SQLiteOpenHelper helper = this.helper;
        synchronized (helper) {
            // The open mode changes at once only when the database is open and writable; the flag
            // is stored either way.
            if (helper.writeAheadLoggingEnabled != enabled) {
                SQLiteDatabase db = helper.database;
                if (db != null && db.isOpen() && !helper.database.isReadOnly()) {
                    if (enabled) {
                        helper.database.enableWriteAheadLogging();
                    } else {
                        helper.database.disableWriteAheadLogging();
                    }
                }
                helper.writeAheadLoggingEnabled = enabled;
            }
        }
    }

    public static class OpenHelper extends SQLiteOpenHelper {
        public final WcdbDatabase[] databases;
        public final SupportSQLiteOpenHelper.Callback callback;
        public boolean isMigrating;

        public OpenHelper(Context context, String name, final WcdbDatabase[] databases, byte[] passphrase, SQLiteCipherSpec cipherSpec, final SupportSQLiteOpenHelper.Callback callback) {
            super(context, name, passphrase, cipherSpec, null, callback.version, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase sqLiteDatabase) {
                    // No callback is made if corruption is reported before any wrapper exists.
                    WcdbDatabase dbObj = databases[0];
                    if (dbObj != null) {
                        callback.onCorruption(dbObj);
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

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(getWrappedDatabase(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(getWrappedDatabase(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // isMigrating stays true from an upgrade or downgrade until onOpen clears it.
            isMigrating = true;
            callback.onUpgrade(getWrappedDatabase(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            isMigrating = true;
            callback.onDowngrade(getWrappedDatabase(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            isMigrating = false;
            callback.onOpen(getWrappedDatabase(db));
        }
    }
}
