/*
 * Keeps search-history words with their last-used time in Room. insert writes or replaces a word,
 * with its time converted to a long. clear deletes every row. getRecent returns LiveData that
 * re-runs its query whenever the SearchHistoryEntity table changes, so an insert or clear here
 * refreshes observers. The write and the read both go through dateConverter, so stored times and
 * returned Dates use the same conversion.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.entity.SearchHistoryEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<app.entity.SearchHistoryEntity> insertionAdapter;

    /**
     * Converts lastUsed between a Date and the long stored in the column, for both insert and
     * getRecent.
     */
    public final app.converter.Converters dateConverter = new app.converter.Converters();

    /**
     * One DELETE statement shared across calls; acquire and release must be paired around each
     * use.
     */
    public final SharedSQLiteStatement clearStatement;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<app.entity.SearchHistoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SearchHistoryEntity` (`word`,`lastUsed`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistoryEntity value) {
                // A null word is bound as SQL NULL rather than passed to bindString.
                if (value.word == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.word);
                }
                final long _tmp;
                _tmp = dateConverter.fromDate(value.lastUsed);
                statement.bindLong(2, _tmp);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SearchHistoryEntity";
                return _query;
            }
        };
    }

    @Override
    public long insert(SearchHistoryEntity searchEntity) {
        long _result;
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted or replacing row.
            _result = insertionAdapter.insertAndReturnId(searchEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after endTransaction, so the shared statement goes back for reuse even when
            // the delete throws.
            clearStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SearchHistoryEntity>> getRecent() {
        // Newest first by stored time, capped at six rows: with eight saved words, the two used
        // longest ago are left out.
        final String _sql = "SELECT * FROM SearchHistoryEntity ORDER BY lastUsed DESC LIMIT 6";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the tracker re-runs call after every change to the
        // listed table; false means the query is not run inside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"SearchHistoryEntity"}, false, new Callable<List<SearchHistoryEntity>>() {
            @Override
            public List<SearchHistoryEntity> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
                    final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
                    final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistoryEntity _item;
                        final String _tmpWord;
                        if (_cursor.isNull(_cursorIndexOfWord)) {
                            _tmpWord = null;
                        } else {
                            _tmpWord = _cursor.getString(_cursorIndexOfWord);
                        }
                        final Date _tmpLastUsed;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfLastUsed);
                        _tmpLastUsed = dateConverter.toDate(_tmp);
                        _item = new SearchHistoryEntity(_tmpWord, _tmpLastUsed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
