/*
 * Implementation of LoginDao over a RoomDatabase and the LoginEntity table. Write statements are
 * built once in the constructor: an INSERT OR REPLACE adapter for insert and a shared DELETE for
 * deleteAll, each run in its own transaction. getSession reads the first row, if any, and maps its
 * columns back into a LoginEntity, turning the integer login column into a boolean.
 */
package login;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import me.majiajie.mygithub.data.logindb.LoginEntity;

public final class LoginDaoImpl implements LoginDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LoginEntity> __insertionAdapterOfLoginEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LoginDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes the old row when the new one conflicts on a unique or primary
                // key, instead of failing the insert.
                return "INSERT OR REPLACE INTO `LoginEntity` (`id`,`name`,`token`,`login`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
                // Indexes are 1-based and must follow the column order of the INSERT above.
                stmt.bindString(1, value.id);
                stmt.bindString(2, value.name);
                stmt.bindString(3, value.token);
                // SQLite has no boolean type, so login is stored as 1 or 0 and read back as
                // non-zero in getSession.
                stmt.bindLong(4, value.login ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM LoginEntity";
            }
        };
    }

    @Override
    public void insert(LoginEntity entity) {
        // Blocking calls must not run inside a suspending Room transaction; this check throws if
        // they do.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLoginEntity.insert(entity);
            // Without this mark endTransaction rolls the insert back, as it does when insert
            // throws.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in finally, so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LoginEntity getSession() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LoginEntity LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty table gives null rather than an exception.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Columns are looked up by name, so SELECT * column order does not matter; a missing
            // column throws IllegalArgumentException.
            return new LoginEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "login")) != 0);
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
