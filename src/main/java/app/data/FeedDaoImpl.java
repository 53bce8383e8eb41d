/*
 * Implements FeedDao with Room. One insert adapter writes feed rows, converting the date through
 * fromDate and turning the actor, org and repo objects into JSON strings via Converters.
 * getFeedsPaged gives the paging library a factory that builds an EventCursorMapper over a
 * newest-first query. getLatestCreatedAt and countFeeds are one-shot cursor reads that release
 * their pooled query in finally.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.paging.DataSource;

import android.database.Cursor;

import app.converter.Converters;
import app.entity.FeedEntity;

import androidx.room.RoomSQLiteQuery;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FeedDaoImpl implements FeedDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<FeedEntity> feedInsertAdapter;

    public final Converters converters = new Converters();

    public FeedDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.feedInsertAdapter = new EntityInsertionAdapter<FeedEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips any feed that collides with an existing row on a unique
                // key instead of replacing it, so re-inserting a stored feed leaves the stored
                // copy as it was. Unlike the collection inserts, the id is bound as given, with no
                // nullif.
                return "INSERT OR IGNORE INTO `FeedEntity` (`id`,`type`,`isPublic`,`payload`,`createdAt`,`actor`,`org`,`repo`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FeedEntity entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.type);
                }
                // The boolean is stored as an integer: 1 for true, 0 for false.
                final int _tmp = entity.isPublic ? 1 : 0;
                statement.bindLong(3, (long) _tmp);
                if (entity.payload == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.payload);
                }
                // The boxed Long from fromDate is unboxed by bindLong, so a null conversion of
                // createdAt would throw NullPointerException here.
                final Long _tmp_1 = converters.fromDate(entity.createdAt);
                statement.bindLong(5, _tmp_1);
                final String _tmp_2;
                // actor, org and repo are stored as JSON text produced by the converter; repo goes
                // through its own toRepoJson method.
                _tmp_2 = converters.toJson(entity.actor);
                statement.bindString(6, _tmp_2);
                final String _tmp_3;
                _tmp_3 = converters.toJson(entity.org);
                statement.bindString(7, _tmp_3);
                final String _tmp_4;
                _tmp_4 = converters.toRepoJson(entity.repo);
                statement.bindString(8, _tmp_4);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * All feeds go in under one transaction, so a failure part-way leaves none of the list
     * written. Duplicates are dropped by OR IGNORE rather than raising an error.
     */
    @Override
    public void insertFeeds(List<? extends FeedEntity> feeds) {
        this.db.assertNotSuspendingTransaction();
        final RoomDatabase _db = this.db;
        _db.assertNotMainThread();
        final RoomDatabase _db_1 = this.db;
        _db_1.beginTransaction();
        try {
            feedInsertAdapter.insert(feeds);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, FeedEntity> getFeedsPaged() {
        // The statement is acquired once, outside create, so every data source the factory makes
        // shares the same newest-first query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FeedEntity ORDER BY createdAt DESC", 0);
        return new DataSource.Factory<Integer, FeedEntity>() {
            @Override
            public DataSource create() {
                // Each call to create builds a new EventCursorMapper over the shared statement for
                // the FeedEntity table.
                return new EventCursorMapper(FeedDaoImpl.this, db, _statement, false, true, "FeedEntity");
            }
        };
    }

    /**
     * Reads only the newest createdAt. It returns null when the table is empty, and otherwise
     * converts the stored long back into a Date.
     */
    @Override
    public Date getLatestCreatedAt() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT createdAt FROM FeedEntity ORDER BY createdAt DESC LIMIT 1", 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Date _result;
            if (_cursor.moveToFirst()) {
                final long _tmp;
                // Column 0 is the only column selected, so it is read by position rather than by
                // name.
                _tmp = _cursor.getLong(0);
                _result = converters.toDate(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * COUNT(*) always yields one row, so the 0 branch is only a fallback; an empty table also
     * counts as 0.
     */
    @Override
    public int countFeeds() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FeedEntity", 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            _statement.release();
        }
    }
}
