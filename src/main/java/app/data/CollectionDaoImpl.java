/*
 * Implements CollectionDao on a Room database, mapping each CollectionEntity to an eight-column
 * row of table CollectionEntity and back. The constructor builds three reusable statements: an
 * insert-or-replace, a delete by remoteId and a delete of all rows. Each write method wraps one of
 * them in its own transaction. Reads acquire a RoomSQLiteQuery, walk a cursor column by column and
 * convert the two date columns through the shared Converters instance. The count and observe paths
 * put the query inside a Callable, so it runs when the returned Single is subscribed or when the
 * factory calls it, not when the method returns.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.converter.Converters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import app.github.mapping.FlowableFactory;
import app.github.mapping.MessageException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.operators.single.SingleCreate;

import app.entity.CollectionEntity;

import io.reactivex.plugins.RxJavaPlugins;

import kotlinx.coroutines.flow.Flow;

import io.reactivex.Single;

public final class CollectionDaoImpl implements CollectionDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfCollectionEntity;

    /**
     * Turns a Date into the long stored in updated and created, and back again. The insert binding
     * and all three readers use it, so both directions must stay in step.
     */
    public final Converters __dateConverter;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCollectionEntity;

    /**
     * Acquired and released once per clearCollections call, so one compiled statement is reused
     * instead of being built each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearCollections;

    public CollectionDaoImpl(RoomDatabase database) {
        this.__dateConverter = new Converters();
        this.__db = database;
        new AtomicBoolean(false);
        final RoomDatabase roomDatabase = database;
        this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(roomDatabase) {

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique or primary
                // key replaces it instead of failing, so inserting the same entity twice updates
                // it.
                return "INSERT OR REPLACE INTO `CollectionEntity` (`remoteId`,`name`,`describe`,`iconId`,`position`,`repoNumber`,`updated`,`created`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionEntity entity) {
                // Placeholders are 1-based and follow the column list above: 1 remoteId, 2 name, 3
                // describe, 4 iconId, 5 position, 6 repoNumber, 7 updated, 8 created. Reordering
                // one side without the other stores values in the wrong columns. Null strings are
                // bound as SQL NULL.
                if (entity.remoteId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.remoteId);
                }
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.describe == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.describe);
                }
                // The int fields are widened because SQLite binding has only a 64-bit integer
                // setter; for example iconId 7 is bound as 7L.
                statement.bindLong(4, (long) entity.iconId);
                statement.bindLong(5, (long) entity.position);
                statement.bindLong(6, (long) entity.repoNumber);
                // Dates are stored as the converter's long and turned back into Date by toDate in
                // the readers.
                statement.bindLong(7, CollectionDaoImpl.this.__dateConverter.fromDate(entity.updated));
                statement.bindLong(8, CollectionDaoImpl.this.__dateConverter.fromDate(entity.created));
            }
        };
        final RoomDatabase roomDatabase2 = database;
        this.__deletionAdapterOfCollectionEntity = new EntityDeletionOrUpdateAdapter<CollectionEntity>(roomDatabase2) {

            @Override
            public String createQuery() {
                // Only remoteId identifies the row, so the other fields of the passed entity are
                // ignored.
                return "DELETE FROM `CollectionEntity` WHERE `remoteId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionEntity entity) {
                // A null remoteId binds NULL, and since `= NULL` is never true in SQL, no row is
                // deleted.
                if (entity.remoteId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.remoteId);
                }
            }
        };
        final RoomDatabase roomDatabase3 = database;
        this.__preparedStmtOfClearCollections = new SharedSQLiteStatement(roomDatabase3) {

            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row of the table is removed.
                return "DELETE FROM CollectionEntity";
            }
        };
    }

    @Override
    public void clearCollections() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and given back in the finally block after
        // endTransaction, so it returns to the shared slot even if the delete throws. In that case
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearCollections.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearCollections.release(_stmt);
        }
    }

    @Override
    public Single<Integer> countCollections() {
        // One query object is acquired per countCollections call and shared by every subscription
        // of the returned Single. It is released only when the Callable below is finalized by the
        // garbage collector, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CollectionEntity", 0);
        Callable _supplier = new Callable<Integer>() {

            public final void finalize() {
                _statement.release();
            }

            public Integer call() {
                // Each call runs the query afresh, so every subscription sees the count at that
                // moment.
                Cursor _cursor = DBUtil.query(CollectionDaoImpl.this.__db, _statement, false, null);
                try {
                    Integer _result = null;
                    // COUNT(*) always yields one row, so the null branch is reached only if that
                    // row is missing or NULL. The MessageException then carries the SQL text and
                    // reaches the subscriber as an error through fromCallable.
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        }
                    }
                    if (_result != null) {
                        return _result;
                    }
                    throw new MessageException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }
        };
        // Nothing is read until subscription, and the query runs on whatever thread subscribes.
        return Single.fromCallable(_supplier);
    }

    @Override
    public void replaceCollections(List<CollectionEntity> oldCollections, List<CollectionEntity> newCollections) {
        this.__db.beginTransaction();
        try {
            deleteCollections(oldCollections);
            insertCollections(newCollections);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertCollection(CollectionEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCollectionEntity.insert(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteCollection(CollectionEntity collections) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfCollectionEntity.handle(collections);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertCollections(List<CollectionEntity> collections) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCollectionEntity.insert(collections);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Not part of CollectionDao; replaceCollections uses it for its delete half. Each entity is
     * deleted by its remoteId, and all of them share one transaction.
     */
    public void deleteCollections(List<CollectionEntity> collections) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfCollectionEntity.handleMultiple(collections);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<CollectionEntity>> observeCollections() {
        // Rows are sorted ascending by the stored long of created. getAllCollections has no ORDER
        // BY, so its order is not fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionEntity ORDER BY created", 0);
        // The factory receives the database, the flag false, the single table name
        // CollectionEntity and a Callable that rereads the whole table each time it is called. The
        // query object is released only when that Callable is finalized.
        return FlowableFactory.createFlowable(this.__db, false, new String[]{"CollectionEntity"}, new Callable<List<CollectionEntity>>() {

            public final void finalize() {
                _statement.release();
            }

            public List<CollectionEntity> call() {
                Cursor _cursor = DBUtil.query(CollectionDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run. getColumnIndexOrThrow
                    // throws if a column is missing, so a schema lacking one of these columns
                    // fails here instead of reading the wrong data.
                    int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
                    int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfRepoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "repoNumber");
                    int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    // The list is presized to the row count. An empty table gives an empty list,
                    // never null.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Only the three string columns are checked with isNull. The int and date
                        // columns are read directly without any null check.
                        String _tmpRemoteId = _cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpDescribe = _cursor.isNull(_cursorIndexOfDescribe) ? null : _cursor.getString(_cursorIndexOfDescribe);
                        int _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        int _tmpRepoNumber = _cursor.getInt(_cursorIndexOfRepoNumber);
                        long _tmp = _cursor.getLong(_cursorIndexOfUpdated);
                        Date _tmpUpdated = CollectionDaoImpl.this.__dateConverter.toDate(_tmp);
                        Date _tmpCreated = CollectionDaoImpl.this.__dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreated));
                        _result.add(new CollectionEntity(_tmpRemoteId, _tmpName, _tmpDescribe, _tmpIconId, _tmpPosition, _tmpRepoNumber, _tmpUpdated, _tmpCreated));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<CollectionEntity> getAllCollections() {
        // A blocking read with no Callable holding the query, so the cursor and the query are both
        // released in the finally block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionEntity", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
            int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfRepoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "repoNumber");
            int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpRemoteId = _cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpDescribe = _cursor.isNull(_cursorIndexOfDescribe) ? null : _cursor.getString(_cursorIndexOfDescribe);
                int _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                int _tmpRepoNumber = _cursor.getInt(_cursorIndexOfRepoNumber);
                Date _tmpUpdated = this.__dateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdated));
                Date _tmpCreated = this.__dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreated));
                _result.add(new CollectionEntity(_tmpRemoteId, _tmpName, _tmpDescribe, _tmpIconId, _tmpPosition, _tmpRepoNumber, _tmpUpdated, _tmpCreated));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CollectionEntity findCollectionByRemoteId(String remoteId) {
        // The key is bound to the single placeholder before the query runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionEntity WHERE remoteId=?", 1);
        _statement.bindString(1, remoteId);
        this.__db.assertNotSuspendingTransaction();
        CollectionEntity _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
            int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfRepoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "repoNumber");
            int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // Only the first row is mapped, through moveToFirst; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpRemoteId = _cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpDescribe = _cursor.isNull(_cursorIndexOfDescribe) ? null : _cursor.getString(_cursorIndexOfDescribe);
                int _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                int _tmpRepoNumber = _cursor.getInt(_cursorIndexOfRepoNumber);
                Date _tmpUpdated = this.__dateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdated));
                Date _tmpCreated = this.__dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreated));
                _result = new CollectionEntity(_tmpRemoteId, _tmpName, _tmpDescribe, _tmpIconId, _tmpPosition, _tmpRepoNumber, _tmpUpdated, _tmpCreated);
            }
            // Returns null when no row matched, so callers must check for it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
