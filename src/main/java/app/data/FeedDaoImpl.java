package app.data;

import android.database.Cursor;

import app.converter.Converters;
import app.entity.FeedEntity;

import app.github.mapping.t_2;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes and reads FeedEntity rows. Paging is delegated to FeedDataSource.
 */
public final class FeedDaoImpl implements FeedDao {
    public final androidx.room.c_2 db;

    public final e1.n_2<FeedEntity> feedInsertAdapter;

    public final Converters converters = new Converters(4);

    public FeedDaoImpl(androidx.room.c_2 __db) {
        this.db = __db;
        this.feedInsertAdapter = new e1.n_2<FeedEntity>(__db) {
            @Override
            public String c() {
                // OR IGNORE skips a feed whose key already exists and keeps the stored row. Ids
                // are strings and are bound as-is, with no nullif.
                return "INSERT OR IGNORE INTO `FeedEntity` (`id`,`type`,`isPublic`,`payload`,`createdAt`,`actor`,`org`,`repo`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(i1.e_2 statement, FeedEntity entity) {
                if (entity.id == null) {
                    statement.M(1);
                } else {
                    statement.z(1, entity.id);
                }
                if (entity.type == null) {
                    statement.M(2);
                } else {
                    statement.z(2, entity.type);
                }
                // The boolean is stored as 1 or 0.
                final int _tmp = entity.isPublic ? 1 : 0;
                statement.v0(3, (long) _tmp);
                if (entity.payload == null) {
                    statement.M(4);
                } else {
                    statement.z(4, entity.payload);
                }
                final Long _tmp_1 = converters.fromDate(entity.createdAt);
                statement.v0(5, _tmp_1);
                final String _tmp_2;
                // actor and org are stored as JSON text. repo uses its own converter.
                _tmp_2 = converters.toJson(entity.actor);
                statement.z(6, _tmp_2);
                final String _tmp_3;
                _tmp_3 = converters.toJson(entity.org);
                statement.z(7, _tmp_3);
                final String _tmp_4;
                _tmp_4 = converters.toRepoJson(entity.repo);
                statement.z(8, _tmp_4);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insertFeeds(List<? extends FeedEntity> feeds) {
        this.db.b();
        final androidx.room.c_2 _db = this.db;
        // _db, _db_1 and db all refer to the same object.
        _db.a();
        final androidx.room.c_2 _db_1 = this.db;
        _db_1.g();
        try {
            feedInsertAdapter.f(feeds);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public c1.g_2.a_2<Integer, FeedEntity> getFeedsPaged() {
        // Newest first. The statement is handed to FeedDataSource and is not released here.
        final t_2 _statement = t_2.p("SELECT * FROM FeedEntity ORDER BY createdAt DESC", 0);
        return new c1.g_2.a_2<Integer, FeedEntity>() {
            @Override
            public c1.g_2 a() {
                return new FeedDataSource(this, db, _statement, false, true, "FeedEntity");
            }
        };
    }

    @Override
    public Date getLatestCreatedAt() {
        // Reads only the newest createdAt. An empty table gives null.
        final t_2 _statement = t_2.p("SELECT createdAt FROM FeedEntity ORDER BY createdAt DESC LIMIT 1", 0);
        db.b();
        final Cursor _cursor = h1.c_2.b(db, _statement, false, null);
        try {
            final Date _result;
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = converters.toDate(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.C();
        }
    }

    @Override
    public int countFeeds() {
        // COUNT(*) always yields one row.
        final t_2 _statement = t_2.p("SELECT COUNT(*) FROM FeedEntity", 0);
        db.b();
        final Cursor _cursor = h1.c_2.b(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.C();
        }
    }
}
