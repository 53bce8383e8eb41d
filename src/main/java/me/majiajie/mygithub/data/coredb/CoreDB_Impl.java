package me.majiajie.mygithub.data.coredb;

import android.content.Context;

import app.data.CollectionDao;
import app.data.CollectionDaoImpl;
import app.data.CollectionItemDao;
import dao.CollectionItemDaoImpl;
import app.data.FeedDao;
import app.data.FeedDaoImpl;
import app.data.FingerprintConfigDao;
import app.data.FingerprintConfigDaoImpl;
import app.data.SearchHistoryDao;
import app.data.SearchHistoryDaoImpl;
import app.data.SearchRecordDao;
import app.data.SearchRecordDaoImpl;
import app.data.SingleEntityDao;
import app.data.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Owns one DAO instance per interface. Each one is created on first request and then reused, and
 * the seven getters below share this object's monitor when creating them.
 */
public final class CoreDB_Impl extends CoreDB {
  /**
   * These fields are volatile because the getters read them without a lock. Without volatile,
   * another thread could see a non-null reference to a DAO whose construction it cannot yet see
   * complete. The fields are public, so a write from outside bypasses the getters' lock.
   */
  public volatile SingleEntityDao userDao;

  public volatile FingerprintConfigDao fingerprintConfigDao;

  public volatile FeedDao feedDao;

  public volatile SearchHistoryDao searchHistoryDao;

  public volatile SearchRecordDao searchRecordDao;

  public volatile CollectionDao collectionDao;

  public volatile CollectionItemDao collectionItemDao;

  @Override
  public i1.b_2 d(androidx.room.a_2 configuration) {
    // The first string passed after the callback is the same value written into room_master_table
    // in a(). Change both together when the schema changes.
    final androidx.room.d_2 _openCallback = new androidx.room.d_2(configuration, new androidx.room.d_2.a_2(2) {
      @Override
      public void b(i1.a_2 _db) {
        // IF EXISTS keeps these drops from failing when a table was never created. All eight
        // tables from a() are listed, so none survives to conflict with the recreated schema.
        _db.y("DROP TABLE IF EXISTS `UserEntity`");
        _db.y("DROP TABLE IF EXISTS `FingerprintConfigEntity`");
        _db.y("DROP TABLE IF EXISTS `FeedEntity`");
        _db.y("DROP TABLE IF EXISTS `SearchHistoryEntity`");
        _db.y("DROP TABLE IF EXISTS `SearchRecordEntity`");
        _db.y("DROP TABLE IF EXISTS `CollectionEntity`");
        _db.y("DROP TABLE IF EXISTS `CollectionNewEntity`");
        _db.y("DROP TABLE IF EXISTS `CollectionRepoEntity`");
        // Registered callbacks do no work here; each one is only checked for null.
        if (CoreDB_Impl.this.h != null) {
          for (int _i = 0, _size = CoreDB_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDB_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(i1.a_2 _db) {
        // Like b(), this only null-checks each registered callback.
        if (CoreDB_Impl.this.h != null) {
          for (int _i = 0, _size = CoreDB_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDB_Impl.this.h.get(_i));
          }
        }
      }

      // Runs on each open. It stores the database in a before i(_db) and before the callbacks run.
      @Override
      public void d(i1.a_2 _db) {
        CoreDB_Impl.this.a = _db;
        // SQLite leaves foreign key enforcement off by default, and the setting applies per
        // connection. Without this line, deleting a CollectionNewEntity row would not cascade to
        // its CollectionRepoEntity rows.
        _db.y("PRAGMA foreign_keys = ON");
        CoreDB_Impl.this.i(_db);
        if (CoreDB_Impl.this.h != null) {
          for (int _i = 0, _size = CoreDB_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDB_Impl.this.h.get(_i));
          }
        }
      }

      // Creates the full schema. IF NOT EXISTS makes each statement a no-op when the table or
      // index is already there.
      @Override
      public void a(i1.a_2 _db) {
        _db.y("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `jwtToken` TEXT NOT NULL, `githubToken` TEXT NOT NULL, `login` TEXT NOT NULL, `name` TEXT, `avatarUrl` TEXT, `bio` TEXT, `websiteUrl` TEXT, `email` TEXT, `location` TEXT, `company` TEXT, `statusEmoji` TEXT, `statusMessage` TEXT, `createdAt` INTEGER, `followersTotalCount` INTEGER NOT NULL, `followingTotalCount` INTEGER NOT NULL, `starredTotalCount` INTEGER NOT NULL, `repositoriesTotalCount` INTEGER NOT NULL, `repositoriesTotalDiskUsage` INTEGER NOT NULL, `watchingTotalCount` INTEGER NOT NULL, `gistsTotalCount` INTEGER NOT NULL, `organizationsTotalCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.y("CREATE TABLE IF NOT EXISTS `FingerprintConfigEntity` (`id` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `updateProfile` INTEGER NOT NULL, `commentIssue` INTEGER NOT NULL, `star` INTEGER NOT NULL, `watch` INTEGER NOT NULL, `fork` INTEGER NOT NULL, `follow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.y("CREATE TABLE IF NOT EXISTS `FeedEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `actor` TEXT, `org` TEXT, `repo` TEXT, PRIMARY KEY(`id`))");
        // word is the primary key, so each search word has at most one row. Inserting the same
        // word again conflicts on the key instead of adding a duplicate.
        _db.y("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`word` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        _db.y("CREATE TABLE IF NOT EXISTS `SearchRecordEntity` (`id` TEXT NOT NULL, `repo` TEXT, `user` TEXT, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CollectionEntity is keyed by a text remoteId, and no table references it. Only
        // CollectionNewEntity is the parent of CollectionRepoEntity.
        _db.y("CREATE TABLE IF NOT EXISTS `CollectionEntity` (`remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `describe` TEXT, `iconId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `repoNumber` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`remoteId`))");
        // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row. A
        // CollectionRepoEntity row therefore cannot end up pointing at a later, unrelated
        // collection with a recycled id.
        _db.y("CREATE TABLE IF NOT EXISTS `CollectionNewEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `describe` TEXT, `repoNumber` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL)");
        // Deleting a CollectionNewEntity row also deletes every CollectionRepoEntity row with that
        // collectionId, but only while foreign keys are on (see d()). Changing a parent id does
        // not update the children, because of NO ACTION.
        _db.y("CREATE TABLE IF NOT EXISTS `CollectionRepoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `nodeId` TEXT NOT NULL, `repoName` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `alias` TEXT, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `CollectionNewEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Without this index, each cascade delete and each lookup by collectionId scans the whole
        // CollectionRepoEntity table. g() expects this exact index name and column.
        _db.y("CREATE INDEX IF NOT EXISTS `collection` ON `CollectionRepoEntity` (`collectionId`)");
        _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id 42 and the string must match what g() and the constructor arguments assume.
        // Edit them only alongside those.
        _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bff343c6801877b65fefd6b579519a45')");
      }

      @Override
      public void e(i1.a_2 _db) {
      }

      @Override
      public void f(i1.a_2 _db) {
        h1.c_2.a(_db);
      }

      // Compares each table on disk with the shape described here, in the same order as a(). It
      // returns on the first mismatch, so later tables go unchecked. The result carries both the
      // expected and the found descriptions. It reports success only after all eight tables match.
      @Override
      public androidx.room.d_2.b_2 g(i1.a_2 _db) {
        // The map capacity equals the column count, which is 22 here. In each column entry, the
        // third argument matches the NOT NULL in a(), and the fourth is 1 only on the PRIMARY KEY
        // column and 0 elsewhere. If a column's type, nullability or key changes in a() but not
        // here, this check fails.
        final HashMap<String, h1.e_2.a_2> _columnsUserEntity = new HashMap<String, h1.e_2.a_2>(22);
        _columnsUserEntity.put("id", new h1.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsUserEntity.put("jwtToken", new h1.e_2.a_2("jwtToken", "TEXT", true, 0, null, 1));
        _columnsUserEntity.put("githubToken", new h1.e_2.a_2("githubToken", "TEXT", true, 0, null, 1));
        _columnsUserEntity.put("login", new h1.e_2.a_2("login", "TEXT", true, 0, null, 1));
        _columnsUserEntity.put("name", new h1.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("avatarUrl", new h1.e_2.a_2("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("bio", new h1.e_2.a_2("bio", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("websiteUrl", new h1.e_2.a_2("websiteUrl", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("email", new h1.e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("location", new h1.e_2.a_2("location", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("company", new h1.e_2.a_2("company", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("statusEmoji", new h1.e_2.a_2("statusEmoji", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("statusMessage", new h1.e_2.a_2("statusMessage", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("createdAt", new h1.e_2.a_2("createdAt", "INTEGER", false, 0, null, 1));
        _columnsUserEntity.put("followersTotalCount", new h1.e_2.a_2("followersTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("followingTotalCount", new h1.e_2.a_2("followingTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("starredTotalCount", new h1.e_2.a_2("starredTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("repositoriesTotalCount", new h1.e_2.a_2("repositoriesTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("repositoriesTotalDiskUsage", new h1.e_2.a_2("repositoriesTotalDiskUsage", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("watchingTotalCount", new h1.e_2.a_2("watchingTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("gistsTotalCount", new h1.e_2.a_2("gistsTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("organizationsTotalCount", new h1.e_2.a_2("organizationsTotalCount", "INTEGER", true, 0, null, 1));
        // UserEntity declares no foreign keys or indices, so both sets stay empty. An empty set is
        // what matches a table with none.
        final HashSet<h1.e_2.b_2> _foreignKeysUserEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesUserEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoUserEntity = new h1.e_2("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final h1.e_2 _existingUserEntity = h1.e_2.a(_db, "UserEntity");
        if (!_infoUserEntity.equals(_existingUserEntity)) {
          return new androidx.room.d_2.b_2(false, "UserEntity(me.majiajie.mygithub.data.coredb.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsFingerprintConfigEntity = new HashMap<String, h1.e_2.a_2>(8);
        _columnsFingerprintConfigEntity.put("id", new h1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFingerprintConfigEntity.put("enable", new h1.e_2.a_2("enable", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("updateProfile", new h1.e_2.a_2("updateProfile", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("commentIssue", new h1.e_2.a_2("commentIssue", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("star", new h1.e_2.a_2("star", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("watch", new h1.e_2.a_2("watch", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("fork", new h1.e_2.a_2("fork", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("follow", new h1.e_2.a_2("follow", "INTEGER", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysFingerprintConfigEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesFingerprintConfigEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoFingerprintConfigEntity = new h1.e_2("FingerprintConfigEntity", _columnsFingerprintConfigEntity, _foreignKeysFingerprintConfigEntity, _indicesFingerprintConfigEntity);
        final h1.e_2 _existingFingerprintConfigEntity = h1.e_2.a(_db, "FingerprintConfigEntity");
        if (!_infoFingerprintConfigEntity.equals(_existingFingerprintConfigEntity)) {
          return new androidx.room.d_2.b_2(false, "FingerprintConfigEntity(me.majiajie.mygithub.data.coredb.entities.FingerprintConfigEntity).\n"
                  + " Expected:\n" + _infoFingerprintConfigEntity + "\n"
                  + " Found:\n" + _existingFingerprintConfigEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsFeedEntity = new HashMap<String, h1.e_2.a_2>(8);
        _columnsFeedEntity.put("id", new h1.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFeedEntity.put("type", new h1.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsFeedEntity.put("isPublic", new h1.e_2.a_2("isPublic", "INTEGER", true, 0, null, 1));
        _columnsFeedEntity.put("payload", new h1.e_2.a_2("payload", "TEXT", true, 0, null, 1));
        _columnsFeedEntity.put("createdAt", new h1.e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsFeedEntity.put("actor", new h1.e_2.a_2("actor", "TEXT", false, 0, null, 1));
        _columnsFeedEntity.put("org", new h1.e_2.a_2("org", "TEXT", false, 0, null, 1));
        _columnsFeedEntity.put("repo", new h1.e_2.a_2("repo", "TEXT", false, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysFeedEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesFeedEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoFeedEntity = new h1.e_2("FeedEntity", _columnsFeedEntity, _foreignKeysFeedEntity, _indicesFeedEntity);
        final h1.e_2 _existingFeedEntity = h1.e_2.a(_db, "FeedEntity");
        if (!_infoFeedEntity.equals(_existingFeedEntity)) {
          return new androidx.room.d_2.b_2(false, "FeedEntity(me.majiajie.mygithub.data.coredb.entities.FeedEntity).\n"
                  + " Expected:\n" + _infoFeedEntity + "\n"
                  + " Found:\n" + _existingFeedEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsSearchHistoryEntity = new HashMap<String, h1.e_2.a_2>(2);
        _columnsSearchHistoryEntity.put("word", new h1.e_2.a_2("word", "TEXT", true, 1, null, 1));
        _columnsSearchHistoryEntity.put("lastUsed", new h1.e_2.a_2("lastUsed", "INTEGER", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysSearchHistoryEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesSearchHistoryEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoSearchHistoryEntity = new h1.e_2("SearchHistoryEntity", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
        final h1.e_2 _existingSearchHistoryEntity = h1.e_2.a(_db, "SearchHistoryEntity");
        if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
          return new androidx.room.d_2.b_2(false, "SearchHistoryEntity(me.majiajie.mygithub.data.coredb.entities.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                  + " Found:\n" + _existingSearchHistoryEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsSearchRecordEntity = new HashMap<String, h1.e_2.a_2>(4);
        _columnsSearchRecordEntity.put("id", new h1.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSearchRecordEntity.put("repo", new h1.e_2.a_2("repo", "TEXT", false, 0, null, 1));
        _columnsSearchRecordEntity.put("user", new h1.e_2.a_2("user", "TEXT", false, 0, null, 1));
        _columnsSearchRecordEntity.put("lastUsed", new h1.e_2.a_2("lastUsed", "INTEGER", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysSearchRecordEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesSearchRecordEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoSearchRecordEntity = new h1.e_2("SearchRecordEntity", _columnsSearchRecordEntity, _foreignKeysSearchRecordEntity, _indicesSearchRecordEntity);
        final h1.e_2 _existingSearchRecordEntity = h1.e_2.a(_db, "SearchRecordEntity");
        if (!_infoSearchRecordEntity.equals(_existingSearchRecordEntity)) {
          return new androidx.room.d_2.b_2(false, "SearchRecordEntity(me.majiajie.mygithub.data.coredb.entities.SearchRecordEntity).\n"
                  + " Expected:\n" + _infoSearchRecordEntity + "\n"
                  + " Found:\n" + _existingSearchRecordEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsCollectionEntity = new HashMap<String, h1.e_2.a_2>(8);
        _columnsCollectionEntity.put("remoteId", new h1.e_2.a_2("remoteId", "TEXT", true, 1, null, 1));
        _columnsCollectionEntity.put("name", new h1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCollectionEntity.put("describe", new h1.e_2.a_2("describe", "TEXT", false, 0, null, 1));
        _columnsCollectionEntity.put("iconId", new h1.e_2.a_2("iconId", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("position", new h1.e_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("repoNumber", new h1.e_2.a_2("repoNumber", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("updated", new h1.e_2.a_2("updated", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("created", new h1.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysCollectionEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesCollectionEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoCollectionEntity = new h1.e_2("CollectionEntity", _columnsCollectionEntity, _foreignKeysCollectionEntity, _indicesCollectionEntity);
        final h1.e_2 _existingCollectionEntity = h1.e_2.a(_db, "CollectionEntity");
        if (!_infoCollectionEntity.equals(_existingCollectionEntity)) {
          return new androidx.room.d_2.b_2(false, "CollectionEntity(me.majiajie.mygithub.data.coredb.entities.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollectionEntity + "\n"
                  + " Found:\n" + _existingCollectionEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsCollectionNewEntity = new HashMap<String, h1.e_2.a_2>(6);
        // The id column is the AUTOINCREMENT key from a(). Here it is described like any other
        // INTEGER primary key.
        _columnsCollectionNewEntity.put("id", new h1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionNewEntity.put("name", new h1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCollectionNewEntity.put("describe", new h1.e_2.a_2("describe", "TEXT", false, 0, null, 1));
        _columnsCollectionNewEntity.put("repoNumber", new h1.e_2.a_2("repoNumber", "INTEGER", true, 0, null, 1));
        _columnsCollectionNewEntity.put("updated", new h1.e_2.a_2("updated", "INTEGER", true, 0, null, 1));
        _columnsCollectionNewEntity.put("created", new h1.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysCollectionNewEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesCollectionNewEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoCollectionNewEntity = new h1.e_2("CollectionNewEntity", _columnsCollectionNewEntity, _foreignKeysCollectionNewEntity, _indicesCollectionNewEntity);
        final h1.e_2 _existingCollectionNewEntity = h1.e_2.a(_db, "CollectionNewEntity");
        if (!_infoCollectionNewEntity.equals(_existingCollectionNewEntity)) {
          return new androidx.room.d_2.b_2(false, "CollectionNewEntity(me.majiajie.mygithub.data.coredb.entities.CollectionNewEntity).\n"
                  + " Expected:\n" + _infoCollectionNewEntity + "\n"
                  + " Found:\n" + _existingCollectionNewEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsCollectionRepoEntity = new HashMap<String, h1.e_2.a_2>(8);
        _columnsCollectionRepoEntity.put("id", new h1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionRepoEntity.put("collectionId", new h1.e_2.a_2("collectionId", "INTEGER", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("nodeId", new h1.e_2.a_2("nodeId", "TEXT", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("repoName", new h1.e_2.a_2("repoName", "TEXT", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("ownerName", new h1.e_2.a_2("ownerName", "TEXT", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("alias", new h1.e_2.a_2("alias", "TEXT", false, 0, null, 1));
        _columnsCollectionRepoEntity.put("updated", new h1.e_2.a_2("updated", "INTEGER", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("created", new h1.e_2.a_2("created", "INTEGER", true, 0, null, 1));
        // This is the only table with a foreign key or an index. Both entries must mirror the
        // FOREIGN KEY clause and the CREATE INDEX in a() exactly.
        final HashSet<h1.e_2.b_2> _foreignKeysCollectionRepoEntity = new HashSet<h1.e_2.b_2>(1);
        // The argument order is parent table, on-delete action, on-update action, child columns,
        // parent columns. The values are CASCADE on delete and NO ACTION on update, as in a().
        _foreignKeysCollectionRepoEntity.add(new h1.e_2.b_2("CollectionNewEntity", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        final HashSet<h1.e_2.d_2> _indicesCollectionRepoEntity = new HashSet<h1.e_2.d_2>(1);
        // The false matches the plain, non-unique CREATE INDEX in a().
        _indicesCollectionRepoEntity.add(new h1.e_2.d_2("collection", false, Arrays.asList("collectionId")));
        final h1.e_2 _infoCollectionRepoEntity = new h1.e_2("CollectionRepoEntity", _columnsCollectionRepoEntity, _foreignKeysCollectionRepoEntity, _indicesCollectionRepoEntity);
        final h1.e_2 _existingCollectionRepoEntity = h1.e_2.a(_db, "CollectionRepoEntity");
        if (!_infoCollectionRepoEntity.equals(_existingCollectionRepoEntity)) {
          return new androidx.room.d_2.b_2(false, "CollectionRepoEntity(me.majiajie.mygithub.data.coredb.entities.CollectionRepoEntity).\n"
                  + " Expected:\n" + _infoCollectionRepoEntity + "\n"
                  + " Found:\n" + _existingCollectionRepoEntity);
        }
        return new androidx.room.d_2.b_2(true, null);
      }
    }, "bff343c6801877b65fefd6b579519a45", "b612ad2528e0afd1a40ad34d47d13bf4");
    // A null context throws here, before any helper is built. The name is passed on unchecked.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i1.b_2.b_3 _sqliteConfig = new i1.b_2.b_3(_context, _name, _openCallback, false);
    final i1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap _result = new HashMap<>();
    _result.put(SingleEntityDao.class, Collections.emptyList());
    _result.put(FingerprintConfigDao.class, Collections.emptyList());
    _result.put(FeedDao.class, Collections.emptyList());
    _result.put(SearchHistoryDao.class, Collections.emptyList());
    _result.put(SearchRecordDao.class, Collections.emptyList());
    _result.put(CollectionDao.class, Collections.emptyList());
    _result.put(CollectionItemDao.class, Collections.emptyList());
    return _result;
  }

  @Override
  public e1.r_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new e1.r_2(this, _shadowTablesMap, _viewTables, "UserEntity","FingerprintConfigEntity","FeedEntity","SearchHistoryEntity","SearchRecordEntity","CollectionEntity","CollectionNewEntity","CollectionRepoEntity");
  }

  /**
   * Double-checked creation. The unlocked read returns the instance without locking once it
   * exists. The second check inside the lock stops two threads that both saw null from each
   * creating an instance, so every caller gets the same one.
   */
  @Override
  public CollectionDao collectionDao() {
    if (collectionDao != null) {
      return collectionDao;
    } else {
      synchronized(this) {
        if(collectionDao == null) {
          collectionDao = new CollectionDaoImpl(this);
        }
        return collectionDao;
      }
    }
  }

  /**
   * Uses the same lazy pattern as collectionDao() and the same monitor. A thread creating one DAO
   * can delay another thread that is creating a different DAO, but it never blocks reads of DAOs
   * already created.
   */
  @Override
  public CollectionItemDao collectionItemDao() {
    if (collectionItemDao != null) {
      return collectionItemDao;
    } else {
      synchronized(this) {
        if(collectionItemDao == null) {
          collectionItemDao = new CollectionItemDaoImpl(this);
        }
        return collectionItemDao;
      }
    }
  }

  @Override
  public FeedDao feedDao() {
    if (feedDao != null) {
      return feedDao;
    } else {
      synchronized(this) {
        if(feedDao == null) {
          feedDao = new FeedDaoImpl(this);
        }
        return feedDao;
      }
    }
  }

  @Override
  public FingerprintConfigDao fingerprintConfigDao() {
    if (fingerprintConfigDao != null) {
      return fingerprintConfigDao;
    } else {
      synchronized(this) {
        if(fingerprintConfigDao == null) {
          fingerprintConfigDao = new FingerprintConfigDaoImpl(this);
        }
        return fingerprintConfigDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  @Override
  public SearchRecordDao searchRecordDao() {
    if (searchRecordDao != null) {
      return searchRecordDao;
    } else {
      synchronized(this) {
        if(searchRecordDao == null) {
          searchRecordDao = new SearchRecordDaoImpl(this);
        }
        return searchRecordDao;
      }
    }
  }

  /**
   * The field and return type are SingleEntityDao, but the instance created here is a UserDaoImpl.
   */
  @Override
  public SingleEntityDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }
}
