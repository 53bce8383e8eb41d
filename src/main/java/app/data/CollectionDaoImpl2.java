package app.data;

import android.database.Cursor;

import app.converter.Converters;
import app.entity.CollectionNewEntity;
import app.entity.CollectionRepoEntity;

import app.github.mapping.t_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for collections (CollectionNewEntity) and their repository links
 * (CollectionRepoEntity). Every write is bracketed by try/finally on db, and every read closes its
 * cursor in a finally block.
 */
public final class CollectionDaoImpl2 implements CollectionItemDao {
    public final androidx.room.c_2 db;
    public final e1.n_2<CollectionNewEntity> newEntityInsertAdapter;
    public final e1.n_2<CollectionRepoEntity> repoEntityInsertAdapter;
    public final e1.m_2<CollectionNewEntity> newEntityDeleteAdapter;
    public final e1.m_2<CollectionRepoEntity> repoEntityDeleteAdapter;
    public final e1.m_2<CollectionNewEntity> newEntityUpdateAdapter;
    public final e1.m_2<CollectionRepoEntity> repoEntityUpdateAdapter;
    /**
     * One instance does the Date conversion for every adapter and query below.
     */
    public final Converters converters = new Converters(4);

    public CollectionDaoImpl2(androidx.room.c_2 __db) {
        db = __db;
        newEntityInsertAdapter = new e1.n_2<CollectionNewEntity>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) binds NULL when the id is 0. With an integer primary key, SQLite
                // then assigns a fresh rowid, so an unsaved entity can carry id 0. OR REPLACE
                // removes any conflicting row before inserting.
                return "INSERT OR REPLACE INTO `CollectionNewEntity` (`id`,`name`,`describe`,`repoNumber`,`updated`,`created`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void e(i1.e_2 statement, CollectionNewEntity entity) {
                // Bind positions 1 to 6 must follow the column order in the SQL above. Null
                // strings are bound explicitly as NULL.
                statement.v0(1, entity.id);
                if (entity.name == null) {
                    statement.M(2);
                } else {
                    statement.z(2, entity.name);
                }
                if (entity.describe == null) {
                    statement.M(3);
                } else {
                    statement.z(3, entity.describe);
                }
                statement.v0(4, (long) entity.repoNumber);
                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.v0(5, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.v0(6, createdTimestamp);
            }
        };
        repoEntityInsertAdapter = new e1.n_2<CollectionRepoEntity>(__db) {
            @Override
            public String c() {
                // Same nullif rule as for collections: a link with id 0 gets a new key, and an
                // existing id is replaced.
                return "INSERT OR REPLACE INTO `CollectionRepoEntity` (`id`,`collectionId`,`nodeId`,`repoName`,`ownerName`,`alias`,`updated`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void e(i1.e_2 statement, CollectionRepoEntity entity) {
                // collectionId is not wrapped in nullif, so a value of 0 is stored as 0.
                statement.v0(1, entity.id);
                statement.v0(2, entity.collectionId);
                if (entity.nodeId == null) {
                    statement.M(3);
                } else {
                    statement.z(3, entity.nodeId);
                }
                if (entity.repoName == null) {
                    statement.M(4);
                } else {
                    statement.z(4, entity.repoName);
                }
                if (entity.ownerName == null) {
                    statement.M(5);
                } else {
                    statement.z(5, entity.ownerName);
                }
                if (entity.alias == null) {
                    statement.M(6);
                } else {
                    statement.z(6, entity.alias);
                }
                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.v0(7, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.v0(8, createdTimestamp);
            }
        };
        newEntityDeleteAdapter = new e1.m_2<CollectionNewEntity>(__db) {
            @Override
            public String c() {
                // Only the id is bound and the other fields are ignored. An id with no matching
                // row deletes nothing.
                return "DELETE FROM `CollectionNewEntity` WHERE `id` = ?";
            }

            @Override
            public void e(i1.e_2 statement, CollectionNewEntity entity) {
                statement.v0(1, entity.id);
            }
        };
        repoEntityDeleteAdapter = new e1.m_2<CollectionRepoEntity>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `CollectionRepoEntity` WHERE `id` = ?";
            }

            @Override
            public void e(i1.e_2 statement, CollectionRepoEntity entity) {
                statement.v0(1, entity.id);
            }
        };
        newEntityUpdateAdapter = new e1.m_2<CollectionNewEntity>(__db) {
            @Override
            public String c() {
                // OR ABORT stops the statement on a constraint violation. An id with no matching
                // row updates nothing and is not an error.
                return "UPDATE OR ABORT `CollectionNewEntity` SET `id` = ?,`name` = ?,`describe` = ?,`repoNumber` = ?,`updated` = ?,`created` = ? WHERE `id` = ?";
            }

            @Override
            public void e(i1.e_2 statement, CollectionNewEntity entity) {
                // The id is bound twice, once for SET (position 1) and once for WHERE (position
                // 7), so the row keeps its key.
                statement.v0(1, entity.id);
                if (entity.name == null) {
                    statement.M(2);
                } else {
                    statement.z(2, entity.name);
                }
                if (entity.describe == null) {
                    statement.M(3);
                } else {
                    statement.z(3, entity.describe);
                }

                statement.v0(4, (long) entity.repoNumber);

                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.v0(5, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.v0(6, createdTimestamp);

                // This is the seventh placeholder, the WHERE id, which comes after the six SET
                // values.
                statement.v0(7, (long) entity.id);
            }
        };
        repoEntityUpdateAdapter = new e1.m_2<CollectionRepoEntity>(__db) {
            @Override
            public String c() {
                // Nine placeholders: eight SET columns, then the WHERE id.
                return "UPDATE OR ABORT `CollectionRepoEntity` SET `id` = ?,`collectionId` = ?,`nodeId` = ?,`repoName` = ?,`ownerName` = ?,`alias` = ?,`updated` = ?,`created` = ? WHERE `id` = ?";
            }

            @Override
            public void e(i1.e_2 statement, CollectionRepoEntity entity) {
                statement.v0(1, entity.id);
                statement.v0(2, entity.collectionId);
                if (entity.nodeId == null) {
                    statement.M(3);
                } else {
                    statement.z(3, entity.nodeId);
                }
                if (entity.repoName == null) {
                    statement.M(4);
                } else {
                    statement.z(4, entity.repoName);
                }

                if (entity.ownerName == null) {
                    statement.M(5);
                } else {
                    statement.z(5, entity.ownerName);
                }
                if (entity.alias == null) {
                    statement.M(6);
                } else {
                    statement.z(6, entity.alias);
                }
                Long updatedTimestamp = converters.fromDate(entity.updated);
                statement.v0(7, updatedTimestamp);
                Long createdTimestamp = converters.fromDate(entity.created);
                statement.v0(8, createdTimestamp);

                // The WHERE id must match position 1, otherwise a different row would be rewritten
                // with this entity's id.
                statement.v0(9, (long) entity.id);
            }
        };
    }

    @Override
    public long insertItem(CollectionNewEntity item) {
        db.b();
        // Shadows the field with the same object.
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        long result;
        try {
            result = newEntityInsertAdapter.h(item);
            // l() is reached only when the write returned without throwing. h() runs in finally
            // either way. The same pairing is kept in every write method below.
            db.l();
        } finally {
            db.h();
        }
        return result;
    }

    @Override
    public q9.b_2<List<CollectionNewEntity>> observeItems() {
        // Oldest first by created.
        t_2 statement = t_2.p("SELECT * FROM CollectionNewEntity ORDER BY created", 0);
        return e1.j_2.a(db, false, new String[]{"CollectionNewEntity"}, new Callable<List<CollectionNewEntity>>() {
            @Override
            public List<CollectionNewEntity> call() {
                // The query is run again on each call. The cursor is closed per call in finally.
                Cursor _cursor = h1.c_2.b(db, statement, false, null);

                List<CollectionNewEntity> result;
                try {
                    int idIndex = h1.b_2.a(_cursor, "id");
                    int nameIndex = h1.b_2.a(_cursor, "name");
                    int describeIndex = h1.b_2.a(_cursor, "describe");
                    int repoNumberIndex = h1.b_2.a(_cursor, "repoNumber");
                    int updatedIndex = h1.b_2.a(_cursor, "updated");
                    int createdIndex = h1.b_2.a(_cursor, "created");

                    result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        result.add(new CollectionNewEntity(_cursor.getLong(idIndex), _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex), _cursor.isNull(describeIndex) ? null : _cursor.getString(describeIndex), _cursor.getInt(repoNumberIndex), converters.toDate(_cursor.getLong(updatedIndex)), converters.toDate(_cursor.getLong(createdIndex))));
                    }
                } finally {
                    _cursor.close();
                }

                return result;
            }

            // The statement is shared by every call, so it is not released in call()'s finally
            // block, only here.
            @Override
            public void finalize() {
                statement.C();
            }
        });
    }

    @Override
    public void updateItem(CollectionNewEntity item) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            newEntityUpdateAdapter.f(item);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public void deleteItem(CollectionNewEntity item) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            newEntityDeleteAdapter.f(item);
            db.l();
        } finally {
            db.h();
        }
    }

    /**
     * Returns null when no row has this id.
     */
    @Override
    public CollectionNewEntity getItem(long id) {
        t_2 statement = t_2.p("SELECT * FROM CollectionNewEntity WHERE id=?", 1);
        statement.v0(1, id);

        db.b();

        Cursor cursor = h1.c_2.b(this.db, statement, false, null);

        CollectionNewEntity result;
        try {
            int idIndex = h1.b_2.a(cursor, "id");
            int nameIndex = h1.b_2.a(cursor, "name");
            int describeIndex = h1.b_2.a(cursor, "describe");
            int repoNumberIndex = h1.b_2.a(cursor, "repoNumber");
            int updatedIndex = h1.b_2.a(cursor, "updated");
            int createdIndex = h1.b_2.a(cursor, "created");

            // Only the first row is read.
            if (cursor.moveToFirst()) {
                result = new CollectionNewEntity(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(describeIndex) ? null : cursor.getString(describeIndex), cursor.getInt(repoNumberIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex)));
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            statement.C();
        }


        return result;
    }

    @Override
    public List<CollectionNewEntity> getAllItems() {
        // Same query and ordering as observeItems, read once.
        t_2 statement = t_2.p("SELECT * FROM CollectionNewEntity ORDER BY created", 0);
        db.b();

        Cursor cursor = h1.c_2.b(this.db, statement, false, null);

        final List<CollectionNewEntity> result;

        try {
            int idIndex = h1.b_2.a(cursor, "id");
            int nameIndex = h1.b_2.a(cursor, "name");
            int describeIndex = h1.b_2.a(cursor, "describe");
            int repoNumberIndex = h1.b_2.a(cursor, "repoNumber");
            int updatedIndex = h1.b_2.a(cursor, "updated");
            int createdIndex = h1.b_2.a(cursor, "created");

            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                result.add(new CollectionNewEntity(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(describeIndex) ? null : cursor.getString(describeIndex), cursor.getInt(repoNumberIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex))));
            }

        } finally {
            cursor.close();
            statement.C();
        }

        return result;
    }


    @Override
    public void deleteLink(CollectionRepoEntity link) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            repoEntityDeleteAdapter.f(link);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public void insertLinks(List<CollectionRepoEntity> links) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            repoEntityInsertAdapter.f(links);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public void updateLinks(List<CollectionRepoEntity> links) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            repoEntityUpdateAdapter.g(links);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public void deleteLinks(List<CollectionRepoEntity> links) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            repoEntityDeleteAdapter.g(links);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public CollectionRepoEntity getLink(long id) {
        t_2 statement = t_2.p("SELECT * FROM CollectionRepoEntity WHERE id=?", 1);
        statement.v0(1, id);

        db.b();

        Cursor cursor = h1.c_2.b(this.db, statement, false, null);

        CollectionRepoEntity result;

        try {

            int idIndex = h1.b_2.a(cursor, "id");
            int collectionIdIndex = h1.b_2.a(cursor, "collectionId");
            int nodeIdIndex = h1.b_2.a(cursor, "nodeId");
            int repoNameIndex = h1.b_2.a(cursor, "repoName");
            int ownerNameIndex = h1.b_2.a(cursor, "ownerName");
            int aliasIndex = h1.b_2.a(cursor, "alias");
            int updatedIndex = h1.b_2.a(cursor, "updated");
            int createdIndex = h1.b_2.a(cursor, "created");

            if (cursor.moveToFirst()) {
                result = new CollectionRepoEntity(cursor.getLong(idIndex), cursor.getLong(collectionIdIndex), cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex), cursor.isNull(repoNameIndex) ? null : cursor.getString(repoNameIndex), cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex), cursor.isNull(aliasIndex) ? null : cursor.getString(aliasIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex)));
            } else {
                result = null;
            }

        } finally {
            cursor.close();
            statement.C();
        }

        return result;
    }

    @Override
    public List<CollectionRepoEntity> getItemsByCollection(long collectionId) {
        // There is no ORDER BY, so the row order is whatever SQLite returns.
        t_2 statement = t_2.p("SELECT * FROM CollectionRepoEntity WHERE collectionId=?", 1);
        statement.v0(1, collectionId);

        db.b();

        Cursor cursor = h1.c_2.b(this.db, statement, false, null);

        final List<CollectionRepoEntity> result;

        try {
            int idIndex = h1.b_2.a(cursor, "id");
            int collectionIdIndex = h1.b_2.a(cursor, "collectionId");
            int nodeIdIndex = h1.b_2.a(cursor, "nodeId");
            int repoNameIndex = h1.b_2.a(cursor, "repoName");
            int ownerNameIndex = h1.b_2.a(cursor, "ownerName");
            int aliasIndex = h1.b_2.a(cursor, "alias");
            int updatedIndex = h1.b_2.a(cursor, "updated");
            int createdIndex = h1.b_2.a(cursor, "created");

            result = new ArrayList<CollectionRepoEntity>(cursor.getCount());

            while (cursor.moveToNext()) {

                result.add(new CollectionRepoEntity(cursor.getLong(idIndex), cursor.getLong(collectionIdIndex), cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex), cursor.isNull(repoNameIndex) ? null : cursor.getString(repoNameIndex), cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex), cursor.isNull(aliasIndex) ? null : cursor.getString(aliasIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex))));
            }

        } finally {
            cursor.close();
            statement.C();
        }

        return result;
    }

    @Override
    public void updateItems(List<CollectionNewEntity> items) {
        db.b();
        androidx.room.c_2 db = this.db;
        db.a();
        db.g();
        try {
            newEntityUpdateAdapter.g(items);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public int countItems(long collectionId) {
        // COUNT always yields exactly one row. The else branch is only a fallback.
        t_2 statement = t_2.p("SELECT COUNT(1) FROM CollectionRepoEntity WHERE collectionId=?", 1);
        statement.v0(1, collectionId);

        db.b();

        Cursor cursor = h1.c_2.b(this.db, statement, false, null);

        final int result;
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
        } finally {
            cursor.close();
            statement.C();
        }

        return result;

    }

    @Override
    public List<CollectionRepoEntity> findLinks(String ownerName, String repoName) {

        // In SQL, NULL never equals anything, so a null owner or repo name yields an empty list,
        // not null.
        t_2 statement = t_2.p("SELECT * FROM CollectionRepoEntity WHERE ownerName=? AND repoName=?", 2);

        if (ownerName == null) {
            statement.M(1);
        } else {
            statement.z(1, ownerName);
        }
        if (repoName == null) {
            statement.M(2);
        } else {
            statement.z(2, repoName);
        }

        db.b();

        Cursor cursor = h1.c_2.b(this.db, statement, false, null);

        List<CollectionRepoEntity> result = null;

        try {

            int idIndex = h1.b_2.a(cursor, "id");
            int collectionIdIndex = h1.b_2.a(cursor, "collectionId");
            int nodeIdIndex = h1.b_2.a(cursor, "nodeId");
            int repoNameIndex = h1.b_2.a(cursor, "repoName");
            int ownerNameIndex = h1.b_2.a(cursor, "ownerName");
            int aliasIndex = h1.b_2.a(cursor, "alias");
            int updatedIndex = h1.b_2.a(cursor, "updated");
            int createdIndex = h1.b_2.a(cursor, "created");

            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {

                result.add(new CollectionRepoEntity(cursor.getLong(idIndex), cursor.getLong(collectionIdIndex), cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex), cursor.isNull(repoNameIndex) ? null : cursor.getString(repoNameIndex), cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex), cursor.isNull(aliasIndex) ? null : cursor.getString(aliasIndex), converters.toDate(cursor.getLong(updatedIndex)), converters.toDate(cursor.getLong(createdIndex))));
            }

        } finally {
            cursor.close();
            statement.C();
        }

        return result;
    }

    @Override
    public List<CollectionNewEntity> getItemsByIds(List<Long> ids) {
        // Builds one placeholder per id. For example, 3 ids give "IN (?,?,?)". An empty list gives
        // "IN ()", which SQLite accepts and which matches no rows. A null list throws on size().
        // Very long lists can exceed SQLite's limit on bound parameters.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM CollectionNewEntity WHERE id IN (");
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

        // The declared argument count must equal the number of placeholders.
        final t_2 _statement = t_2.p(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id is bound as NULL and matches no row.
            if (_item == null) {
                _statement.M(_argIndex);
            } else {
                _statement.v0(_argIndex, _item);
            }
            _argIndex++;
        }
        db.b();

        final Cursor _cursor = h1.c_2.b(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = h1.b_2.a(_cursor, "id");
            final int _cursorIndexOfName = h1.b_2.a(_cursor, "name");
            final int _cursorIndexOfDescribe = h1.b_2.a(_cursor, "describe");
            final int _cursorIndexOfRepoNumber = h1.b_2.a(_cursor, "repoNumber");
            final int _cursorIndexOfUpdated = h1.b_2.a(_cursor, "updated");
            final int _cursorIndexOfCreated = h1.b_2.a(_cursor, "created");
            // IN returns each matching row once, so duplicate ids do not duplicate results.
            // Without ORDER BY, results need not follow the order of ids.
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
            return _result;
        } finally {
            _cursor.close();
            _statement.C();
        }
    }
}
