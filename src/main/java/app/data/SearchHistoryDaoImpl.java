package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.entity.SearchHistoryEntity;

import app.github.mapping.n_2;
import app.github.mapping.t_2;
import app.github.mapping.y_2;
import h1.b_2;
import h1.c_2;
import i1.e_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase db;

    public final n_2<app.entity.SearchHistoryEntity> insertionAdapter;

    /**
     * The same converter writes lastUsed as a long in insert and reads it back as a Date in
     * getRecent.
     */
    public final b3.a_2 dateConverter = new b3.a_2(4);

    public final y_2 clearStatement;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new n_2<app.entity.SearchHistoryEntity>(database) {
            @Override
            public String c() {
                // OR REPLACE makes a conflicting insert overwrite the existing row instead of
                // failing.
                return "INSERT OR REPLACE INTO `SearchHistoryEntity` (`word`,`lastUsed`) VALUES (?,?)";
            }

            @Override
            public void e(e_2 statement, SearchHistoryEntity value) {
                // A null word takes its own binding branch instead of reaching the string bind.
                if (value.word == null) {
                    statement.M(1);
                } else {
                    statement.z(1, value.word);
                }
                final long _tmp;
                _tmp = dateConverter.k(value.lastUsed);
                statement.v0(2, _tmp);
            }
        };
        this.clearStatement = new y_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM SearchHistoryEntity";
                return _query;
            }
        };
    }

    @Override
    public long insert(SearchHistoryEntity searchEntity) {
        long _result;
        db.b();
        db.a();
        db.g();
        try {
            // The long returned by the adapter is passed through unchanged to the caller.
            _result = insertionAdapter.h(searchEntity);
            db.l();
        } finally {
            db.h();
        }
        return _result;
    }

    @Override
    public void clear() {
        db.b();
        // The statement is taken before the block and handed back in finally, after h(), even when
        // execution throws.
        final e_2 _stmt = clearStatement.a();
        db.a();
        db.g();
        try {
            _stmt.H();
            db.l();
        } finally {
            db.h();
            clearStatement.d(_stmt);
        }
    }

    @Override
    public LiveData<List<SearchHistoryEntity>> getRecent() {
        // Newest first by lastUsed, capped at six rows. Older words stay stored but are not
        // returned.
        final String _sql = "SELECT * FROM SearchHistoryEntity ORDER BY lastUsed DESC LIMIT 6";
        final t_2 _statement = t_2.p(_sql, 0);
        // The query runs inside call(), so every run builds a fresh list from the table's current
        // rows.
        return db.e.b(new String[]{"SearchHistoryEntity"}, false, new Callable<List<SearchHistoryEntity>>() {
            @Override
            public List<SearchHistoryEntity> call() {
                final Cursor _cursor = c_2.b(db, _statement, false, null);
                try {
                    final int _cursorIndexOfWord = b_2.a(_cursor, "word");
                    final int _cursorIndexOfLastUsed = b_2.a(_cursor, "lastUsed");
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
                        _tmpLastUsed = dateConverter.o(_tmp);
                        _item = new SearchHistoryEntity(_tmpWord, _tmpLastUsed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The statement stays open for later runs
                    // and is released in finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.C();
            }
        });
    }
}
