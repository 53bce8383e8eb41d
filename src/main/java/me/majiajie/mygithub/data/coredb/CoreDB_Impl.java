/*
 * Implements the Room database behind CoreDB over eight SQLite tables: it creates and checks the
 * schema, opens connections, hands out one cached DAO per type and wipes every row on demand.
 * createOpenHelper wraps a RoomOpenHelper delegate in the platform open helper, so the delegate's
 * createAllTables, onValidateSchema and onOpen hooks run as the file is created, checked against
 * the expected schema and opened. onOpen stores the connection in mDatabase and starts the
 * invalidation tracker over the table list from createInvalidationTracker. Each DAO getter builds
 * its instance on first call and reuses it afterwards, and clearAllTables empties all tables in
 * one transaction before compacting the file.
 */
package me.majiajie.mygithub.data.coredb;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import android.content.Context;

import app.data.CollectionDao;
import app.data.CollectionDaoImpl;
import app.data.CollectionItemDao;
import app.data.CollectionDaoImpl2;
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
 * The DAO getters and clearAllTables are called through the CoreDB type; the delegate inside
 * createOpenHelper reaches this instance through CoreDB_Impl.this to share mCallbacks and
 * mDatabase.
 */
public final class CoreDB_Impl extends CoreDB {
  /**
   * Cache for issueDao(), which fills it with a UserDaoImpl. It is volatile so that a value
   * written inside the getter's synchronized block is seen by the unlocked first read on other
   * threads.
   */
  public volatile SingleEntityDao userDao;

  /**
   * Cache filled by collectionDetailDao() with a FingerprintConfigDaoImpl; volatile for the same
   * unlocked read as the other DAO fields.
   */
  public volatile FingerprintConfigDao fingerprintConfigDao;

  /**
   * Cache filled by repoDao() with a FeedDaoImpl.
   */
  public volatile FeedDao feedDao;

  /**
   * Cache filled by repoStatDao() with a SearchHistoryDaoImpl.
   */
  public volatile SearchHistoryDao searchHistoryDao;

  /**
   * Cache filled by userDao() with a SearchRecordDaoImpl.
   */
  public volatile SearchRecordDao searchRecordDao;

  /**
   * Cache filled by collectionDao() with a CollectionDaoImpl.
   */
  public volatile CollectionDao collectionDao;

  /**
   * Cache filled by collectionRepoDao() with a CollectionDaoImpl2.
   */
  public volatile CollectionItemDao collectionItemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares schema version 2 with the version stored in the file to choose
    // between creating, migrating or opening as-is. The first hash string passed after the
    // delegate is the same identity value that createAllTables writes to room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file where only some of the eight tables exist, so a partly
        // built schema can still be cleared before createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FingerprintConfigEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchRecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionNewEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectionRepoEntity`");
        // Registered callbacks do no work here; each one is only checked for null.
        if (CoreDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoreDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once after createAllTables on a fresh file; no table work is done here, only the
        // same null check over the callbacks.
        if (CoreDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoreDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored on the database object first, so it is reachable through this
        // instance before tracker setup and the callbacks run.
        CoreDB_Impl.this.mDatabase = _db;
        // SQLite keeps the foreign_keys setting per connection, so it is enabled on every open.
        // Without it, the ON DELETE CASCADE from CollectionRepoEntity to CollectionNewEntity would
        // not remove a collection's repo rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker; it needs the open database, so it comes after the store
        // above.
        CoreDB_Impl.this.internalInitInvalidationTracker(_db);
        if (CoreDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoreDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDB_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text primary key id; the four text columns before name and all eight count columns are
        // NOT NULL. The profile fields and createdAt may be null. onValidateSchema expects exactly
        // these 22 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `jwtToken` TEXT NOT NULL, `githubToken` TEXT NOT NULL, `login` TEXT NOT NULL, `name` TEXT, `avatarUrl` TEXT, `bio` TEXT, `websiteUrl` TEXT, `email` TEXT, `location` TEXT, `company` TEXT, `statusEmoji` TEXT, `statusMessage` TEXT, `createdAt` INTEGER, `followersTotalCount` INTEGER NOT NULL, `followingTotalCount` INTEGER NOT NULL, `starredTotalCount` INTEGER NOT NULL, `repositoriesTotalCount` INTEGER NOT NULL, `repositoriesTotalDiskUsage` INTEGER NOT NULL, `watchingTotalCount` INTEGER NOT NULL, `gistsTotalCount` INTEGER NOT NULL, `organizationsTotalCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per integer id, with every flag stored as a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FingerprintConfigEntity` (`id` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `updateProfile` INTEGER NOT NULL, `commentIssue` INTEGER NOT NULL, `star` INTEGER NOT NULL, `watch` INTEGER NOT NULL, `fork` INTEGER NOT NULL, `follow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `actor` TEXT, `org` TEXT, `repo` TEXT, PRIMARY KEY(`id`))");
        // The search word itself is the key, so saving the same word again hits the same row
        // instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`word` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchRecordEntity` (`id` TEXT NOT NULL, `repo` TEXT, `user` TEXT, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the text remoteId and carries iconId and position. CollectionNewEntity below
        // holds collections keyed by a local integer id instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionEntity` (`remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `describe` TEXT, `iconId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `repoNumber` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`remoteId`))");
        // AUTOINCREMENT makes SQLite hand out ids above any id ever used, so a deleted
        // collection's id is not reused by a later one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionNewEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `describe` TEXT, `repoNumber` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL)");
        // Each repo row must point at an existing CollectionNewEntity id. Deleting that collection
        // deletes its repo rows, but only on connections where onOpen has enabled foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionRepoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `nodeId` TEXT NOT NULL, `repoName` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `alias` TEXT, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `CollectionNewEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index lets lookups and cascade deletes by collectionId avoid a full table scan.
        // Validation expects it under the exact name collection.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `collection` ON `CollectionRepoEntity` (`collectionId`)");
        // The single row with id 42 records the schema identity. RoomOpenHelper reads it when
        // opening and compares it with the expected hash to detect a file built from a different
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bff343c6801877b65fefd6b579519a45')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers left after migrations; none of the eight
        // tables created here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the real one from
        // the file with TableInfo.read, and return a failure at the first mismatch, so later
        // tables go unchecked. Column arguments are name, type affinity, NOT NULL, position in the
        // primary key (0 if not part of it), default value and source. For example, id with TEXT,
        // true and 1 means a NOT NULL text column that is the first primary-key column.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsUserEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUserEntity.put("jwtToken", new TableInfo.Column("jwtToken", "TEXT", true, 0, null, 1));
        _columnsUserEntity.put("githubToken", new TableInfo.Column("githubToken", "TEXT", true, 0, null, 1));
        _columnsUserEntity.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, 1));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("statusEmoji", new TableInfo.Column("statusEmoji", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsUserEntity.put("followersTotalCount", new TableInfo.Column("followersTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("followingTotalCount", new TableInfo.Column("followingTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("starredTotalCount", new TableInfo.Column("starredTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("repositoriesTotalCount", new TableInfo.Column("repositoriesTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("repositoriesTotalDiskUsage", new TableInfo.Column("repositoriesTotalDiskUsage", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("watchingTotalCount", new TableInfo.Column("watchingTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("gistsTotalCount", new TableInfo.Column("gistsTotalCount", "INTEGER", true, 0, null, 1));
        _columnsUserEntity.put("organizationsTotalCount", new TableInfo.Column("organizationsTotalCount", "INTEGER", true, 0, null, 1));
        // UserEntity declares no foreign keys or indices, so the expected sets stay empty and must
        // match what is read from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // Any difference in name, columns, foreign keys or indices fails validation. The message
        // prints both descriptions so the differing part can be spotted.
        if (!_infoUserEntity.equals(_existingUserEntity)) {
          // The message names the table and the entity class it is mapped from, followed by the
          // expected and found schema descriptions.
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(me.majiajie.mygithub.data.coredb.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // All eight columns are INTEGER NOT NULL, and id is the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsFingerprintConfigEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFingerprintConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFingerprintConfigEntity.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("updateProfile", new TableInfo.Column("updateProfile", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("commentIssue", new TableInfo.Column("commentIssue", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("watch", new TableInfo.Column("watch", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("fork", new TableInfo.Column("fork", "INTEGER", true, 0, null, 1));
        _columnsFingerprintConfigEntity.put("follow", new TableInfo.Column("follow", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFingerprintConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFingerprintConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFingerprintConfigEntity = new TableInfo("FingerprintConfigEntity", _columnsFingerprintConfigEntity, _foreignKeysFingerprintConfigEntity, _indicesFingerprintConfigEntity);
        final TableInfo _existingFingerprintConfigEntity = TableInfo.read(_db, "FingerprintConfigEntity");
        if (!_infoFingerprintConfigEntity.equals(_existingFingerprintConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FingerprintConfigEntity(me.majiajie.mygithub.data.coredb.entities.FingerprintConfigEntity).\n"
                  + " Expected:\n" + _infoFingerprintConfigEntity + "\n"
                  + " Found:\n" + _existingFingerprintConfigEntity);
        }
        // Only actor, org and repo may be null; id is the text key.
        final HashMap<String, TableInfo.Column> _columnsFeedEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFeedEntity.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1));
        _columnsFeedEntity.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsFeedEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsFeedEntity.put("actor", new TableInfo.Column("actor", "TEXT", false, 0, null, 1));
        _columnsFeedEntity.put("org", new TableInfo.Column("org", "TEXT", false, 0, null, 1));
        _columnsFeedEntity.put("repo", new TableInfo.Column("repo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedEntity = new TableInfo("FeedEntity", _columnsFeedEntity, _foreignKeysFeedEntity, _indicesFeedEntity);
        final TableInfo _existingFeedEntity = TableInfo.read(_db, "FeedEntity");
        if (!_infoFeedEntity.equals(_existingFeedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedEntity(me.majiajie.mygithub.data.coredb.entities.FeedEntity).\n"
                  + " Expected:\n" + _infoFeedEntity + "\n"
                  + " Found:\n" + _existingFeedEntity);
        }
        // Two columns, with word as the primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryEntity.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, 1));
        _columnsSearchHistoryEntity.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryEntity = new TableInfo("SearchHistoryEntity", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
        final TableInfo _existingSearchHistoryEntity = TableInfo.read(_db, "SearchHistoryEntity");
        if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryEntity(me.majiajie.mygithub.data.coredb.entities.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                  + " Found:\n" + _existingSearchHistoryEntity);
        }
        // repo and user are nullable, while the text key id and lastUsed are required.
        final HashMap<String, TableInfo.Column> _columnsSearchRecordEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchRecordEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSearchRecordEntity.put("repo", new TableInfo.Column("repo", "TEXT", false, 0, null, 1));
        _columnsSearchRecordEntity.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        _columnsSearchRecordEntity.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchRecordEntity = new TableInfo("SearchRecordEntity", _columnsSearchRecordEntity, _foreignKeysSearchRecordEntity, _indicesSearchRecordEntity);
        final TableInfo _existingSearchRecordEntity = TableInfo.read(_db, "SearchRecordEntity");
        if (!_infoSearchRecordEntity.equals(_existingSearchRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchRecordEntity(me.majiajie.mygithub.data.coredb.entities.SearchRecordEntity).\n"
                  + " Expected:\n" + _infoSearchRecordEntity + "\n"
                  + " Found:\n" + _existingSearchRecordEntity);
        }
        // Matches the CollectionEntity create statement: remoteId is the key, and only describe
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsCollectionEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsCollectionEntity.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, 1));
        _columnsCollectionEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCollectionEntity.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, 1));
        _columnsCollectionEntity.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("repoNumber", new TableInfo.Column("repoNumber", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsCollectionEntity.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionEntity = new TableInfo("CollectionEntity", _columnsCollectionEntity, _foreignKeysCollectionEntity, _indicesCollectionEntity);
        final TableInfo _existingCollectionEntity = TableInfo.read(_db, "CollectionEntity");
        if (!_infoCollectionEntity.equals(_existingCollectionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionEntity(me.majiajie.mygithub.data.coredb.entities.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollectionEntity + "\n"
                  + " Found:\n" + _existingCollectionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionNewEntity = new HashMap<String, TableInfo.Column>(6);
        // The check covers type, NOT NULL and primary-key position only; AUTOINCREMENT is not part
        // of what is compared.
        _columnsCollectionNewEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionNewEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCollectionNewEntity.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, 1));
        _columnsCollectionNewEntity.put("repoNumber", new TableInfo.Column("repoNumber", "INTEGER", true, 0, null, 1));
        _columnsCollectionNewEntity.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsCollectionNewEntity.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionNewEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionNewEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionNewEntity = new TableInfo("CollectionNewEntity", _columnsCollectionNewEntity, _foreignKeysCollectionNewEntity, _indicesCollectionNewEntity);
        final TableInfo _existingCollectionNewEntity = TableInfo.read(_db, "CollectionNewEntity");
        if (!_infoCollectionNewEntity.equals(_existingCollectionNewEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionNewEntity(me.majiajie.mygithub.data.coredb.entities.CollectionNewEntity).\n"
                  + " Expected:\n" + _infoCollectionNewEntity + "\n"
                  + " Found:\n" + _existingCollectionNewEntity);
        }
        // Eight columns; alias is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsCollectionRepoEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsCollectionRepoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionRepoEntity.put("collectionId", new TableInfo.Column("collectionId", "INTEGER", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("repoName", new TableInfo.Column("repoName", "TEXT", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("ownerName", new TableInfo.Column("ownerName", "TEXT", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
        _columnsCollectionRepoEntity.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsCollectionRepoEntity.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionRepoEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. This matches the FOREIGN KEY clause in the create statement, so a
        // file without the cascade fails here.
        _foreignKeysCollectionRepoEntity.add(new TableInfo.ForeignKey("CollectionNewEntity", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCollectionRepoEntity = new HashSet<TableInfo.Index>(1);
        // A non-unique index named collection over the single column collectionId, matching the
        // CREATE INDEX statement.
        _indicesCollectionRepoEntity.add(new TableInfo.Index("collection", false, Arrays.asList("collectionId")));
        final TableInfo _infoCollectionRepoEntity = new TableInfo("CollectionRepoEntity", _columnsCollectionRepoEntity, _foreignKeysCollectionRepoEntity, _indicesCollectionRepoEntity);
        final TableInfo _existingCollectionRepoEntity = TableInfo.read(_db, "CollectionRepoEntity");
        if (!_infoCollectionRepoEntity.equals(_existingCollectionRepoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionRepoEntity(me.majiajie.mygithub.data.coredb.entities.CollectionRepoEntity).\n"
                  + " Expected:\n" + _infoCollectionRepoEntity + "\n"
                  + " Found:\n" + _existingCollectionRepoEntity);
        }
        // Reached only when all eight tables matched, so the file is accepted without an error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bff343c6801877b65fefd6b579519a45", "b612ad2528e0afd1a40ad34d47d13bf4");
    // The name comes straight from the configuration; the platform helper treats a null name as an
    // in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is needed to build the SQLite configuration, so a missing one fails here before
    // any helper is made.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is installed as the callback, which is how its create, validate, migrate
    // and open hooks get run by the platform helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configuration's factory creates the real helper; the file is not opened here, only when
    // a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO interface maps to an empty list, meaning none of them needs a type converter
    // supplied to the database.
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
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. The eight names
    // that follow are the tables watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","FingerprintConfigEntity","FeedEntity","SearchHistoryEntity","SearchRecordEntity","CollectionEntity","CollectionNewEntity","CollectionRepoEntity");
  }

  /**
   * Double-checked lazy creation: the unlocked read returns a cached DAO without locking, and the
   * check is repeated inside synchronized(this). If two threads arrive together, only one builds
   * the CollectionDaoImpl and both return the same instance. The other getters repeat this pattern
   * with their own fields.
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
   * Returns the CollectionItemDao, built once as a CollectionDaoImpl2 and cached in
   * collectionItemDao.
   */
  @Override
  public CollectionItemDao collectionRepoDao() {
    if (collectionItemDao != null) {
      return collectionItemDao;
    } else {
      synchronized(this) {
        if(collectionItemDao == null) {
          collectionItemDao = new CollectionDaoImpl2(this);
        }
        return collectionItemDao;
      }
    }
  }

  /**
   * Returns the FeedDao, built once as a FeedDaoImpl and cached in feedDao.
   */
  @Override
  public FeedDao repoDao() {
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

  /**
   * Returns the FingerprintConfigDao, built once as a FingerprintConfigDaoImpl and cached in
   * fingerprintConfigDao.
   */
  @Override
  public FingerprintConfigDao collectionDetailDao() {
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

  /**
   * Returns the SearchHistoryDao, built once as a SearchHistoryDaoImpl and cached in
   * searchHistoryDao.
   */
  @Override
  public SearchHistoryDao repoStatDao() {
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

  /**
   * Returns the SearchRecordDao, built once as a SearchRecordDaoImpl and cached in the field named
   * searchRecordDao, not in the field named userDao.
   */
  @Override
  public SearchRecordDao userDao() {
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
   * Returns the SingleEntityDao, built once as a UserDaoImpl and cached in the field named
   * userDao.
   */
  @Override
  public SingleEntityDao issueDao() {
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

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the configuration allows main-thread
    // queries, since clearing every table can take a long time.
    super.assertNotMainThread();
    // The writable connection is taken before the transaction so the finally block can still use
    // it for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database object, rather than on the raw connection,
      // keeps Room's own transaction bookkeeping in step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `FingerprintConfigEntity`");
      _db.execSQL("DELETE FROM `FeedEntity`");
      _db.execSQL("DELETE FROM `SearchHistoryEntity`");
      _db.execSQL("DELETE FROM `SearchRecordEntity`");
      _db.execSQL("DELETE FROM `CollectionEntity`");
      // CollectionRepoEntity is emptied before CollectionNewEntity, so no repo row points at a
      // missing collection and the cascade has nothing left to delete.
      _db.execSQL("DELETE FROM `CollectionRepoEntity`");
      _db.execSQL("DELETE FROM `CollectionNewEntity`");
      // Only marking success here makes endTransaction commit. If any DELETE throws, none of the
      // deletes are kept.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, committing or rolling back, and is followed by file
      // maintenance in both cases.
      super.endTransaction();
      // A FULL checkpoint writes logged pages back into the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open. Otherwise it rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
