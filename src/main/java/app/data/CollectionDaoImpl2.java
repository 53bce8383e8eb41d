/*
 * Implements the collection DAO on Room's runtime helpers for two tables: collection rows
 * (CollectionNewEntity) and link rows (CollectionRepoEntity), which point to a collection through
 * collectionId. The constructor builds six prepared-statement adapters, one insert, one delete and
 * one update per table. Every write method wraps a single adapter call in a transaction that
 * commits only if that call returns normally. Read methods acquire a pooled RoomSQLiteQuery, bind
 * arguments and turn cursor rows into entities. The one-shot reads release the query in finally,
 * while observeItems keeps its query for the life of its Flow callable.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import app.converter.Converters;
import app.entity.CollectionNewEntity;
import app.entity.CollectionRepoEntity;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Adapters are built once per instance and reused for every call. Every method except observeItems
 * does its database work synchronously on the calling thread.
 */
public final class CollectionDaoImpl2 implements CollectionItemDao {
    /**
     * Shared by all six adapters and every query. Write methods also use it to open and close the
     * transaction around each adapter call.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<CollectionNewEntity> newEntityInsertAdapter;
    public final EntityInsertionAdapter<CollectionRepoEntity> repoEntityInsertAdapter;
    public final EntityDeletionOrUpdateAdapter<CollectionNewEntity> newEntityDeleteAdapter;
    public final EntityDeletionOrUpdateAdapter<CollectionRepoEntity> repoEntityDeleteAdapter;
    public final EntityDeletionOrUpdateAdapter<CollectionNewEntity> newEntityUpdateAdapter;
    public final EntityDeletionOrUpdateAdapter<CollectionRepoEntity> repoEntityUpdateAdapter;
    /**
     * One Converters instance handles both directions: binding turns a Date into a long with
     * fromDate, and reading turns the long back into a Date with toDate. The stored form of
     * updated and created therefore depends only on this converter.
     */
    public final Converters converters = new Converters();

    /**
     * Only builds the adapters; nothing touches the database until a DAO method runs.
     */
    public CollectionDaoImpl2(RoomDatabase __db) {
        db = __db;
        // Used by insertItem in its id-returning form and by insertItems in its batch form; both
        // fill the statement through bind below.
        newEntityInsertAdapter = new EntityInsertionAdapter<CollectionNewEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that collides with an existing one on a unique key
                // replaces it instead of failing. nullif(?, 0) turns a bound id of 0 into NULL, so
                // id 0 is written as NULL rather than 0, while any other id, say 7, goes in
                // unchanged.
                return "INSERT OR REPLACE INTO `CollectionNewEntity` (`id`,`name`,`describe`,`repoNumber`,`updated`,`created`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionNewEntity entity) {
                // Placeholder indexes are 1-based and follow the column order in the query text,
                // so moving a column in the SQL needs the same move here.
                statement.bindLong(1, entity.id);
                // A null string is bound as SQL NULL explicitly; the same pattern repeats for
                // every nullable text column below.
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
                // repoNumber is an int widened to long, because bindLong is the only integer
                // binder.
                statement.bindLong(4, (long) entity.repoNumber);
                // fromDate returns a boxed Long that bindLong unboxes, so a null result here would
                // throw NullPointerException before the statement runs.
                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.bindLong(5, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.bindLong(6, createdTimestamp);
            }
        };
        // Same scheme as the collection insert, applied to link rows. collectionId is bound as a
        // plain long, and this code does not check that the referenced collection row exists.
        repoEntityInsertAdapter = new EntityInsertionAdapter<CollectionRepoEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CollectionRepoEntity` (`id`,`collectionId`,`nodeId`,`repoName`,`ownerName`,`alias`,`updated`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionRepoEntity entity) {
                // The id goes through the same nullif(?, 0) as the collection insert, so id 0
                // becomes NULL here too.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.collectionId);
                if (entity.nodeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.nodeId);
                }
                if (entity.repoName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.repoName);
                }
                if (entity.ownerName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.ownerName);
                }
                if (entity.alias == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.alias);
                }
                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.bindLong(7, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.bindLong(8, createdTimestamp);
            }
        };
        // Delete adapters match on id alone, so only the entity's id field matters and every other
        // field is ignored.
        newEntityDeleteAdapter = new EntityDeletionOrUpdateAdapter<CollectionNewEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CollectionNewEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionNewEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
        repoEntityDeleteAdapter = new EntityDeletionOrUpdateAdapter<CollectionRepoEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CollectionRepoEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionRepoEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
        // Update adapters rewrite every column and find the row by the id bound last. Because the
        // same id is bound in SET and in WHERE, the row keeps its key, and an id that matches no
        // row updates nothing.
        newEntityUpdateAdapter = new EntityDeletionOrUpdateAdapter<CollectionNewEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement with an error. The
                // error escapes the adapter, so the calling method never marks its transaction
                // successful and endTransaction rolls it back.
                return "UPDATE OR ABORT `CollectionNewEntity` SET `id` = ?,`name` = ?,`describe` = ?,`repoNumber` = ?,`updated` = ?,`created` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionNewEntity entity) {
                statement.bindLong(1, entity.id);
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

                // Same int-to-long widening as in the insert adapter.
                statement.bindLong(4, (long) entity.repoNumber);

                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.bindLong(5, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.bindLong(6, createdTimestamp);

                // Parameter 7 feeds the WHERE clause. For entity.id = 5 the statement becomes SET
                // id = 5, ... WHERE id = 5.
                statement.bindLong(7, (long) entity.id);
            }
        };
        // Same column-for-column rewrite as the collection update, now with nine parameters
        // because link rows have two extra columns.
        repoEntityUpdateAdapter = new EntityDeletionOrUpdateAdapter<CollectionRepoEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `CollectionRepoEntity` SET `id` = ?,`collectionId` = ?,`nodeId` = ?,`repoName` = ?,`ownerName` = ?,`alias` = ?,`updated` = ?,`created` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionRepoEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.collectionId);
                if (entity.nodeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.nodeId);
                }
                if (entity.repoName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.repoName);
                }

                if (entity.ownerName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.ownerName);
                }
                if (entity.alias == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.alias);
                }
                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.bindLong(7, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.bindLong(8, createdTimestamp);

                // Parameter 9 is the WHERE key and always equals parameter 1 for the same entity.
                statement.bindLong(9, (long) entity.id);
            }
        };
    }

    /**
     * Returns the row id reported by insertAndReturnId for the written row. Because of OR REPLACE,
     * an existing row with the same key is replaced rather than causing a failure.
     */
    @Override
    public long insertItem(CollectionNewEntity item) {
        // Refuses to run inside a suspending transaction and then on the main thread, before any
        // database work starts.
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
        // endTransaction in finally rolls back, the exception propagates, and result is never
        // returned.
        db.beginTransaction();
        long result;
        try {
            result = newEntityInsertAdapter.insertAndReturnId(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * Returns a Flow that runs the query when collected and again whenever Room reports a change
     * to the CollectionNewEntity table. Each run emits the full list ordered by created.
     */
    @Override
    public Flow<List<CollectionNewEntity>> observeItems() {
        // The query is acquired once and shared by every run of the callable below. It is released
        // only in the callable's finalize, not after each run.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionNewEntity ORDER BY created", 0);
        return CoroutinesRoom.createFlow(db, false, new String[]{"CollectionNewEntity"}, new Callable<List<CollectionNewEntity>>() {
            @Override
            public List<CollectionNewEntity> call() {
                // Each run opens a fresh cursor on the shared query and closes it in finally, so a
                // failed mapping still frees the cursor.
                Cursor _cursor = DBUtil.query(db, statement, false, null);

                List<CollectionNewEntity> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int describeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
                    int repoNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "repoNumber");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "created");

                    // The list is sized to the row count up front, so it never has to grow while
                    // filling.
                    result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // Columns are found by name through getColumnIndexOrThrow, so a missing
                        // column throws instead of reading the wrong one. NULL text becomes null,
                        // and updated and created are read as longs and converted back to Dates.
                        result.add(new CollectionNewEntity(_cursor.getLong(idIndex), _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex), _cursor.isNull(describeIndex) ? null : _cursor.getString(describeIndex), _cursor.getInt(repoNumberIndex), converters.toDate(_cursor.getLong(updatedIndex)), converters.toDate(_cursor.getLong(createdIndex))));
                    }
                } finally {
                    _cursor.close();
                }

                return result;
            }

            // Runs when the callable is garbage-collected; this is the only place the shared query
            // goes back to the pool.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Rewrites all columns of the row whose id equals item.id. If no row has that id, nothing
     * changes and no error is raised.
     */
    @Override
    public void updateItem(CollectionNewEntity item) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            newEntityUpdateAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes by item.id only; this method touches no link rows, even those whose collectionId
     * points at the deleted collection.
     */
    @Override
    public void deleteItem(CollectionNewEntity item) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            newEntityDeleteAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the collection row with the given id, or null when there is none. It opens no
     * explicit transaction.
     */
    @Override
    public CollectionNewEntity getItem(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionNewEntity WHERE id=?", 1);
        statement.bindLong(1, id);

        db.assertNotSuspendingTransaction();

        // The final false argument is DBUtil.query's cancellation signal, and passing null gives
        // no way to cancel a running query.
        Cursor cursor = DBUtil.query(this.db, statement, false, null);

        CollectionNewEntity result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int describeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "describe");
            int repoNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repoNumber");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");

            // moveToFirst is false for an empty result, so getItem(42) with no row 42 yields null.
            // Only the first row is ever read.
            if (cursor.moveToFirst()) {
                result = new CollectionNewEntity(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(describeIndex) ? null : cursor.getString(describeIndex), cursor.getInt(repoNumberIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex)));
            } else {
                result = null;
            }
        } finally {
            // Closing the cursor and releasing the pooled query both happen in finally, so a
            // column lookup that throws still returns the query to the pool.
            cursor.close();
            statement.release();
        }


        return result;
    }

    /**
     * A one-shot, synchronous form of observeItems with the same query and row mapping. It returns
     * an empty list when the table has no rows.
     */
    @Override
    public List<CollectionNewEntity> getAllItems() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionNewEntity ORDER BY created", 0);
        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.db, statement, false, null);

        final List<CollectionNewEntity> result;

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int describeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "describe");
            int repoNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repoNumber");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");

            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                result.add(new CollectionNewEntity(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(describeIndex) ? null : cursor.getString(describeIndex), cursor.getInt(repoNumberIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex))));
            }

        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }


    /**
     * Removes one link row by its id inside its own transaction. A link id with no matching row
     * deletes nothing.
     */
    @Override
    public void deleteLink(CollectionRepoEntity link) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            repoEntityDeleteAdapter.handle(link);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts one link row inside its own transaction. OR REPLACE makes a link that collides on a
     * key replace the stored row.
     */
    @Override
    public void insertLink(CollectionRepoEntity link) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            repoEntityInsertAdapter.insert(link);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The whole list is written in one transaction, so if any insert throws, none of the items
     * stay written.
     */
    @Override
    public void insertItems(List<CollectionNewEntity> items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            newEntityInsertAdapter.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Batch form of insertLink: every link is written, or none if one insert throws.
     */
    @Override
    public void insertLinks(List<CollectionRepoEntity> links) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            repoEntityInsertAdapter.insert(links);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the update once per link inside the single transaction. Links whose id
     * matches no row are passed over without error.
     */
    @Override
    public void updateLinks(List<CollectionRepoEntity> links) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            repoEntityUpdateAdapter.handleMultiple(links);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes each link by id in one transaction; ids with no matching row are simply not found.
     */
    @Override
    public void deleteLinks(List<CollectionRepoEntity> links) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            repoEntityDeleteAdapter.handleMultiple(links);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Looks up one link by id and returns null when no row matches. The row is mapped the same way
     * as in getItemsByCollection and findLinks.
     */
    @Override
    public CollectionRepoEntity getLink(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionRepoEntity WHERE id=?", 1);
        statement.bindLong(1, id);

        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.db, statement, false, null);

        CollectionRepoEntity result;

        try {

            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectionId");
            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
            int repoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repoName");
            int ownerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
            int aliasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");

            // An empty cursor gives null. Otherwise collectionId is read as a plain long, and the
            // four text columns keep NULL as null.
            if (cursor.moveToFirst()) {
                result = new CollectionRepoEntity(cursor.getLong(idIndex), cursor.getLong(collectionIdIndex), cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex), cursor.isNull(repoNameIndex) ? null : cursor.getString(repoNameIndex), cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex), cursor.isNull(aliasIndex) ? null : cursor.getString(aliasIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex)));
            } else {
                result = null;
            }

        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Returns every link whose collectionId matches. The query has no ORDER BY, so the order is
     * whatever SQLite yields, and an unknown collectionId gives an empty list.
     */
    @Override
    public List<CollectionRepoEntity> getItemsByCollection(long collectionId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionRepoEntity WHERE collectionId=?", 1);
        statement.bindLong(1, collectionId);

        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.db, statement, false, null);

        final List<CollectionRepoEntity> result;

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectionId");
            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
            int repoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repoName");
            int ownerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
            int aliasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");

            // Sized to the cursor's row count before the rows are read.
            result = new ArrayList<CollectionRepoEntity>(cursor.getCount());

            while (cursor.moveToNext()) {

                result.add(new CollectionRepoEntity(cursor.getLong(idIndex), cursor.getLong(collectionIdIndex), cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex), cursor.isNull(repoNameIndex) ? null : cursor.getString(repoNameIndex), cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex), cursor.isNull(aliasIndex) ? null : cursor.getString(aliasIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex))));
            }

        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * Batch form of updateItem: all rows are rewritten in one transaction, and items whose id
     * matches no row change nothing.
     */
    @Override
    public void updateItems(List<CollectionNewEntity> items) {
        db.assertNotSuspendingTransaction();
        RoomDatabase db = this.db;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            newEntityUpdateAdapter.handleMultiple(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * COUNT(1) always yields exactly one row, so the 0 branch is only a fallback. For example,
     * three links with collectionId 2 make countItems(2) return 3.
     */
    @Override
    public int countItems(long collectionId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM CollectionRepoEntity WHERE collectionId=?", 1);
        statement.bindLong(1, collectionId);

        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.db, statement, false, null);

        final int result;
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return result;

    }

    @Override
    public List<CollectionRepoEntity> findLinks(String ownerName, String repoName) {

        // Both names must match for a row to be returned; a single row is returned once even if
        // other links share only one of the two names.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionRepoEntity WHERE ownerName=? AND repoName=?", 2);

        // A null argument is bound as SQL NULL, and ownerName=NULL is never true in SQL. Passing
        // null therefore returns an empty list rather than the rows whose name is null.
        if (ownerName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerName);
        }
        if (repoName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, repoName);
        }

        db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(this.db, statement, false, null);

        List<CollectionRepoEntity> result = null;

        try {

            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectionId");
            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
            int repoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repoName");
            int ownerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
            int aliasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");

            // An empty result still produces an empty list, never null, because the list is
            // created before the loop.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {

                result.add(new CollectionRepoEntity(cursor.getLong(idIndex), cursor.getLong(collectionIdIndex), cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex), cursor.isNull(repoNameIndex) ? null : cursor.getString(repoNameIndex), cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex), cursor.isNull(aliasIndex) ? null : cursor.getString(aliasIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex))));
            }

        } finally {
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * The IN list is built at run time because its length depends on ids. Three ids produce WHERE
     * id IN (?,?,?), with the values bound at positions 1, 2 and 3.
     */
    @Override
    public List<CollectionNewEntity> getItemsByIds(List<Long> ids) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM CollectionNewEntity WHERE id IN (");
        // An empty ids list yields the text IN () with nothing bound.
        final int _inputSize = ids.size();
        // One placeholder per id, separated by commas
        for (int i = 0; i < _inputSize; i++) {
            _stringBuilder.append("?");
            if (i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();

        // The argument count given to acquire must equal the number of placeholders written above,
        // which is ids.size().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null element is bound as SQL NULL. An IN comparison never matches NULL, so that
            // element adds no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        db.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
            final int _cursorIndexOfRepoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "repoNumber");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // Rows come back in database order, not in the order of ids. A duplicated id still
            // matches its row only once.
            final List<CollectionNewEntity> _result = new ArrayList<CollectionNewEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionNewEntity _item_1;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescribe;
                if (_cursor.isNull(_cursorIndexOfDescribe)) {
                    _tmpDescribe = null;
                } else {
                    _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
                }
                final int _tmpRepoNumber;
                _tmpRepoNumber = _cursor.getInt(_cursorIndexOfRepoNumber);
                final Date _tmpUpdated;

                _tmpUpdated = converters.toDate(_cursor.getLong(_cursorIndexOfUpdated));

                final Date _tmpCreated;

                _tmpCreated = converters.toDate(_cursor.getLong(_cursorIndexOfCreated));

                _item_1 = new CollectionNewEntity(_tmpId, _tmpName, _tmpDescribe, _tmpRepoNumber, _tmpUpdated, _tmpCreated);
                _result.add(_item_1);
            }
            // Returning from inside try still runs finally, so the cursor and query are freed
            // before the list reaches the caller.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
