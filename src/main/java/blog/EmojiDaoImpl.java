/*
 * Room DAO that maps rows of the GitHubEmojisEntity table to Emoji. insertAll writes a batch in
 * one transaction, findByKey reads one row by name, and observeAll returns a LiveData that re-runs
 * its query whenever Room reports that the table changed. Every read path builds Emoji through
 * readEmoji, which finds the name and url columns by name.
 */
package blog;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EmojiDaoImpl implements GitHubRepoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Emoji> __insertionAdapterOfEmoji;

    public EmojiDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter binds each Emoji's name to the first placeholder and its url to the second,
        // in the column order of createQuery.
        this.__insertionAdapterOfEmoji = new EntityInsertionAdapter<Emoji>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with a unique key of the table overwrites
                // the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `GitHubEmojisEntity` (`name`,`url`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Emoji value) {
                stmt.bindString(1, value.name);
                stmt.bindString(2, value.url);
            }
        };
    }

    @Override
    public void insertAll(List<Emoji> repos) {
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmoji.insert(repos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Emoji findByKey(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GitHubEmojisEntity WHERE name = ?", 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first matching row is read, and no match gives null.
            return _cursor.moveToFirst() ? readEmoji(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Emoji>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GitHubEmojisEntity", 0);
        // The invalidation tracker watches the named table and re-runs call() when the table
        // changes, for as long as the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"GitHubEmojisEntity"}, false, new Callable<List<Emoji>>() {
            @Override
            public List<Emoji> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Emoji> _result = new ArrayList<Emoji>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readEmoji(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same statement serves every re-run of call(), so it is released only when
                // this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    private static Emoji readEmoji(Cursor _cursor) {
        return new Emoji(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")));
    }
}
