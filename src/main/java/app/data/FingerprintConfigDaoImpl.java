/*
 * Persists FingerprintConfigEntity rows in the Room database and reads one back. insert binds the
 * entity's id and seven boolean flags into a replace-on-conflict statement inside a transaction.
 * get reads the first row of the table into a new entity, or returns null when the table is empty.
 * Flags travel as integers in both directions: true is written as 1, and any nonzero value reads
 * back as true.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.FingerprintConfigEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FingerprintConfigDaoImpl implements FingerprintConfigDao {
    /**
     * The database both methods run against; it also owns the transaction that insert opens.
     */
    public final RoomDatabase db;

    /**
     * Built once in the constructor and reused by every insert; it compiles its statement from
     * createQuery and fills it through bind.
     */
    public final EntityInsertionAdapter<app.entity.FingerprintConfigEntity> insertionAdapter;

    public FingerprintConfigDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<app.entity.FingerprintConfigEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes the new row replace any row it conflicts with on a unique or
                // primary key, instead of failing.
                return "INSERT OR REPLACE INTO `FingerprintConfigEntity` (`id`,`enable`,`updateProfile`,`commentIssue`,`star`,`watch`,`fork`,`follow`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FingerprintConfigEntity value) {
                // Placeholder indexes start at 1 and follow the column list above, and each
                // boolean is bound as 1 or 0. For example, enable true and star false bind 1 at
                // index 2 and 0 at index 5.
                statement.bindLong(1, value.id);
                final int _tmp;
                _tmp = value.enable ? 1 : 0;
                statement.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.updateProfile ? 1 : 0;
                statement.bindLong(3, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.commentIssue ? 1 : 0;
                statement.bindLong(4, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.star ? 1 : 0;
                statement.bindLong(5, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.watch ? 1 : 0;
                statement.bindLong(6, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.fork ? 1 : 0;
                statement.bindLong(7, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.follow ? 1 : 0;
                statement.bindLong(8, _tmp_6);
            }
        };
    }

    @Override
    public void insert(FingerprintConfigEntity config) {
        // Throws before any work starts if called on the main thread (unless the database allows
        // it) or inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            insertionAdapter.insert(config);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public FingerprintConfigEntity get() {
        // LIMIT 1 without ORDER BY returns one row; when several rows exist, SQL does not say
        // which one.
        final String _sql = "SELECT * FROM FingerprintConfigEntity LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfUpdateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "updateProfile");
            final int _cursorIndexOfCommentIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "commentIssue");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "watch");
            final int _cursorIndexOfFork = CursorUtil.getColumnIndexOrThrow(_cursor, "fork");
            final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
            final FingerprintConfigEntity _result;
            // An empty table leaves the cursor with no first row, so get returns null rather than
            // a default config.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpEnable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnable);
                _tmpEnable = _tmp != 0;
                final boolean _tmpUpdateProfile;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateProfile);
                _tmpUpdateProfile = _tmp_1 != 0;
                final boolean _tmpCommentIssue;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCommentIssue);
                _tmpCommentIssue = _tmp_2 != 0;
                final boolean _tmpStar;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfStar);
                _tmpStar = _tmp_3 != 0;
                final boolean _tmpWatch;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfWatch);
                _tmpWatch = _tmp_4 != 0;
                final boolean _tmpFork;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfFork);
                _tmpFork = _tmp_5 != 0;
                final boolean _tmpFollow;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfFollow);
                _tmpFollow = _tmp_6 != 0;
                _result = new FingerprintConfigEntity(_tmpId, _tmpEnable, _tmpUpdateProfile, _tmpCommentIssue, _tmpStar, _tmpWatch, _tmpFork, _tmpFollow);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when a column lookup throws; _statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }
}
