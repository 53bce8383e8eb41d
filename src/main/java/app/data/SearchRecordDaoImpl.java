/*
 * Keeps search records in Room, each an id with an optional repo or user plus a last-used time.
 * insert turns the repo and user objects into JSON text with Gson and the time into a long. getAll
 * reverses both steps and returns LiveData over the three most recent records, which re-queries
 * whenever the SearchRecordEntity table changes. In both directions the empty string stands for a
 * missing repo or user, so the write and read sides must keep the same rule. clear deletes every
 * record, which also refreshes observers of getAll.
 */
package app.data;

import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.entity.SearchRecordEntity;
import app.issue.timeline.RepoItem;
import listitems.PeopleViewHolderBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchRecordDaoImpl implements SearchRecordDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<SearchRecordEntity> insertionAdapter;

    /**
     * Converts lastUsed between a Date and the long column value on both write and read.
     */
    public final app.converter.Converters dateConverter = new app.converter.Converters();

    /**
     * Shared DELETE statement; each use acquires it and releases it in finally.
     */
    public final SharedSQLiteStatement clearStatement;

    public SearchRecordDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<SearchRecordEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a record that conflicts on a unique or primary key replace the
                // stored one instead of failing.
                return "INSERT OR REPLACE INTO `SearchRecordEntity` (`id`,`repo`,`user`,`lastUsed`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchRecordEntity value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                // A missing repo or user is stored as empty text.
                final String _tmp;
                // For example, a record with a user and no repo stores "" in repo and the user's
                // JSON in user; reading it back gives a null repo and a decoded user.
                _tmp = value.repo == null ? "" : new Gson().toJson(value.repo);
                statement.bindString(2, _tmp);
                final String _tmp_1;
                _tmp_1 = value.user == null ? "" : new Gson().toJson(value.user);
                statement.bindString(3, _tmp_1);
                final long _tmp_2;
                _tmp_2 = dateConverter.fromDate(value.lastUsed);
                statement.bindLong(4, _tmp_2);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SearchRecordEntity";
                return _query;
            }
        };
    }

    @Override
    public long insert(SearchRecordEntity entity) {
        long _result;
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the written row; a failed insert skips
            // setTransactionSuccessful and is rolled back.
            _result = insertionAdapter.insertAndReturnId(entity);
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
            // Released after endTransaction, so the shared statement can be reused even if the
            // delete throws.
            clearStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SearchRecordEntity>> getAll() {
        // Despite the method's name, only the three most recently used records are returned,
        // newest first.
        final String _sql = "SELECT * FROM SearchRecordEntity ORDER BY lastUsed DESC LIMIT 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the tracker re-runs call after each change to
        // SearchRecordEntity; the query is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"SearchRecordEntity"}, false, new Callable<List<SearchRecordEntity>>() {
            @Override
            public List<SearchRecordEntity> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRepo = CursorUtil.getColumnIndexOrThrow(_cursor, "repo");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
                    final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchRecordEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // The repo column is read as text, then decoded into RepoItem with a new
                        // Gson. Text that is not valid JSON for that type makes Gson throw
                        // JsonSyntaxException.
                        final RepoItem _tmpRepo;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRepo)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRepo);
                        }
                        // Empty text reads as no repo.
                        _tmpRepo = _tmp.length() == 0 ? null : new Gson().fromJson(_tmp, RepoItem.class);
                        // The user column takes the same path, decoded into PeopleViewHolderBean.
                        final PeopleViewHolderBean _tmpUser;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUser)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUser);
                        }
                        // Empty text reads as no user.
                        _tmpUser = _tmp_1.length() == 0 ? null : new Gson().fromJson(_tmp_1, PeopleViewHolderBean.class);
                        final Date _tmpLastUsed;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorIndexOfLastUsed);
                        _tmpLastUsed = dateConverter.toDate(_tmp_2);
                        // Arguments are positional (id, repo, user, then lastUsed) and must follow
                        // SearchRecordEntity's constructor.
                        _item = new SearchRecordEntity(_tmpId, _tmpRepo, _tmpUser, _tmpLastUsed);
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
