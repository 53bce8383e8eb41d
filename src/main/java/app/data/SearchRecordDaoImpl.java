package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.entity.SearchRecordEntity;
import app.issue.timeline.RepoItem;
import listitems.PeopleViewHolderBean;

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

public final class SearchRecordDaoImpl implements SearchRecordDao {
    public final RoomDatabase db;

    public final n_2<SearchRecordEntity> insertionAdapter;

    /**
     * The same converter writes lastUsed as a long in insert and reads it back as a Date in
     * getAll.
     */
    public final b3.a_2 dateConverter = new b3.a_2(4);

    public final y_2 clearStatement;

    public SearchRecordDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new n_2<SearchRecordEntity>(database) {
            @Override
            public String c() {
                // OR REPLACE makes a conflicting insert overwrite the existing row instead of
                // failing. Parameter positions in e() follow this column list.
                return "INSERT OR REPLACE INTO `SearchRecordEntity` (`id`,`repo`,`user`,`lastUsed`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(e_2 statement, SearchRecordEntity value) {
                if (value.id == null) {
                    statement.M(1);
                } else {
                    statement.z(1, value.id);
                }
                // A missing repo or user is stored as empty text.
                final String _tmp;
                // Non-null values are stored as text from a7.j_2.i. The read side rebuilds them
                // with a7.j_2.e using RepoItem and PeopleViewHolderBean, so those types must stay
                // readable from the stored text.
                _tmp = value.repo == null ? "" : new a7.j_2().i(value.repo);
                statement.z(2, _tmp);
                final String _tmp_1;
                _tmp_1 = value.user == null ? "" : new a7.j_2().i(value.user);
                statement.z(3, _tmp_1);
                final long _tmp_2;
                _tmp_2 = dateConverter.k(value.lastUsed);
                statement.v0(4, _tmp_2);
            }
        };
        this.clearStatement = new y_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM SearchRecordEntity";
                return _query;
            }
        };
    }

    @Override
    public long insert(SearchRecordEntity entity) {
        long _result;
        db.b();
        db.a();
        db.g();
        try {
            _result = insertionAdapter.h(entity);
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
    public LiveData<List<SearchRecordEntity>> getAll() {
        // Newest first by lastUsed, capped at three rows. A fourth insert pushes the oldest out of
        // the result but not out of the table.
        final String _sql = "SELECT * FROM SearchRecordEntity ORDER BY lastUsed DESC LIMIT 3";
        final t_2 _statement = t_2.p(_sql, 0);
        // The query runs inside call(), so every run builds a fresh list from the table's current
        // rows.
        return db.e.b(new String[]{"SearchRecordEntity"}, false, new Callable<List<SearchRecordEntity>>() {
            @Override
            public List<SearchRecordEntity> call() {
                final Cursor _cursor = c_2.b(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfRepo = b_2.a(_cursor, "repo");
                    final int _cursorIndexOfUser = b_2.a(_cursor, "user");
                    final int _cursorIndexOfLastUsed = b_2.a(_cursor, "lastUsed");
                    final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchRecordEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final RepoItem _tmpRepo;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRepo)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRepo);
                        }
                        // Empty text reads as no repo.
                        _tmpRepo = _tmp.length() == 0 ? null : new a7.j_2().e(_tmp, RepoItem.class);
                        final PeopleViewHolderBean _tmpUser;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUser)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUser);
                        }
                        // Empty text reads as no user.
                        _tmpUser = _tmp_1.length() == 0 ? null : new a7.j_2().e(_tmp_1, PeopleViewHolderBean.class);
                        final Date _tmpLastUsed;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorIndexOfLastUsed);
                        _tmpLastUsed = dateConverter.o(_tmp_2);
                        _item = new SearchRecordEntity(_tmpId, _tmpRepo, _tmpUser, _tmpLastUsed);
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
