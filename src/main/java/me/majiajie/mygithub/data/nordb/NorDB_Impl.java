/*
 * Implements NorDB for the Room library over three tables at schema version 1: `GitHubBlogEntity`
 * keyed by `link`, `GitHubBlogTypeEntity` keyed by the pair (`type`, `link`), and
 * `GitHubEmojisEntity` keyed by `name`. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates these tables and stores the schema hash, then builds the helper
 * from the configured factory. Each open stores the connection and starts invalidation tracking
 * for all three tables. blogDao and emojiDao each lazily create one DAO bound to this database,
 * and clearAllTables empties all three in one transaction.
 */
package me.majiajie.mygithub.data.nordb;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import blog.EmojiDaoImpl;
import blog.GitHubBlogDao;
import blog.GitHubBlogDaoImpl;
import blog.GitHubRepoDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class NorDB_Impl extends NorDB {
  /**
   * Caches the blog DAO; volatile so the unlocked read in blogDao sees a fully built instance.
   */
  public volatile GitHubBlogDao _blogDao;

  /**
   * Caches the DAO returned by emojiDao, guarded the same way.
   */
  public volatile GitHubRepoDao _emojiDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares schema version 1 with the version stored in the file to choose create, open or
    // migrate. The first trailing string is the identity hash, which must equal the value
    // createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, `date` is stored as INTEGER, and `link` is the text primary
        // key, so no two rows can share a link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GitHubBlogEntity` (`link` TEXT NOT NULL, `date` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `translatedTitle` TEXT NOT NULL, `translatedBody` TEXT NOT NULL, PRIMARY KEY(`link`))");
        // The composite key makes each (`type`, `link`) pair unique, so one link can appear under
        // several types; no foreign key ties it to `GitHubBlogEntity`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GitHubBlogTypeEntity` (`type` TEXT NOT NULL, `link` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`type`, `link`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GitHubEmojisEntity` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads row 42 back on each open, and opening fails unless it matches the
        // first hash passed above.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0beda33343d3afe3b033ace2fc1616ac')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops use IF EXISTS, so a partly created file can still be reset.
        _db.execSQL("DROP TABLE IF EXISTS `GitHubBlogEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GitHubBlogTypeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GitHubEmojisEntity`");
        // registered callbacks are only null-checked here
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the connection in the base class and sets up invalidation tracking on it at each
        // open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers after a migration; none of these three tables
        // is full-text.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in turn against TableInfo.read. The first mismatch returns a failed
        // result naming that table with its expected and found descriptions, and later tables are
        // not checked.
        final HashMap<String, TableInfo.Column> _columnsGitHubBlogEntity = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type affinity, not-null flag and primary-key position; 1
        // makes `link` the sole key column, and 0 means outside the key.
        _columnsGitHubBlogEntity.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, 1));
        _columnsGitHubBlogEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("translatedTitle", new TableInfo.Column("translatedTitle", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("translatedBody", new TableInfo.Column("translatedBody", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGitHubBlogEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGitHubBlogEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGitHubBlogEntity = new TableInfo("GitHubBlogEntity", _columnsGitHubBlogEntity, _foreignKeysGitHubBlogEntity, _indicesGitHubBlogEntity);
        final TableInfo _existingGitHubBlogEntity = TableInfo.read(_db, "GitHubBlogEntity");
        if (! _infoGitHubBlogEntity.equals(_existingGitHubBlogEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GitHubBlogEntity(me.majiajie.mygithub.data.nordb.entities.GitHubBlogEntity).\n"
                  + " Expected:\n" + _infoGitHubBlogEntity + "\n"
                  + " Found:\n" + _existingGitHubBlogEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGitHubBlogTypeEntity = new HashMap<String, TableInfo.Column>(3);
        // Key positions follow PRIMARY KEY(`type`, `link`): `type` is 1, `link` is 2 and `date` is
        // 0. A key declared in the other order would read back as positions 2 and 1, and this
        // check would fail.
        _columnsGitHubBlogTypeEntity.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsGitHubBlogTypeEntity.put("link", new TableInfo.Column("link", "TEXT", true, 2, null, 1));
        _columnsGitHubBlogTypeEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGitHubBlogTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGitHubBlogTypeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGitHubBlogTypeEntity = new TableInfo("GitHubBlogTypeEntity", _columnsGitHubBlogTypeEntity, _foreignKeysGitHubBlogTypeEntity, _indicesGitHubBlogTypeEntity);
        final TableInfo _existingGitHubBlogTypeEntity = TableInfo.read(_db, "GitHubBlogTypeEntity");
        if (! _infoGitHubBlogTypeEntity.equals(_existingGitHubBlogTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GitHubBlogTypeEntity(me.majiajie.mygithub.data.nordb.entities.GitHubBlogTypeEntity).\n"
                  + " Expected:\n" + _infoGitHubBlogTypeEntity + "\n"
                  + " Found:\n" + _existingGitHubBlogTypeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGitHubEmojisEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsGitHubEmojisEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsGitHubEmojisEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGitHubEmojisEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGitHubEmojisEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGitHubEmojisEntity = new TableInfo("GitHubEmojisEntity", _columnsGitHubEmojisEntity, _foreignKeysGitHubEmojisEntity, _indicesGitHubEmojisEntity);
        final TableInfo _existingGitHubEmojisEntity = TableInfo.read(_db, "GitHubEmojisEntity");
        if (! _infoGitHubEmojisEntity.equals(_existingGitHubEmojisEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GitHubEmojisEntity(me.majiajie.mygithub.data.nordb.entities.GitHubEmojisEntity).\n"
                  + " Expected:\n" + _infoGitHubEmojisEntity + "\n"
                  + " Found:\n" + _existingGitHubEmojisEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0beda33343d3afe3b033ace2fc1616ac", "01b48aa1a1dae78390c22942a1113081");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is refused before the SQLite configuration is built; the database name is
    // passed through as given.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All three tables are observed, and with no views or shadow tables both maps are empty. A
    // table added to the schema must also be listed here, in dropAllTables, onValidateSchema and
    // clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GitHubBlogEntity", "GitHubBlogTypeEntity", "GitHubEmojisEntity");
  }

  @Override
  public GitHubBlogDao blogDao() {
    // Double-checked locking on this database: after the first build the lock is skipped, and the
    // recheck inside it keeps two racing threads to one DAO.
    if (_blogDao != null) {
      return _blogDao;
    } else {
      synchronized(this) {
        if(_blogDao == null) {
          _blogDao = new GitHubBlogDaoImpl(this);
        }
        return _blogDao;
      }
    }
  }

  @Override
  public GitHubRepoDao emojiDao() {
    // Uses the same lazy pattern as blogDao, building an EmojiDaoImpl and returning it as
    // GitHubRepoDao.
    if (_emojiDao != null) {
      return _emojiDao;
    } else {
      synchronized(this) {
        if(_emojiDao == null) {
          _emojiDao = new EmojiDaoImpl(this);
        }
        return _emojiDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so each maps to an empty list.
    _typeConvertersMap.put(GitHubBlogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GitHubRepoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GitHubBlogEntity`");
      _db.execSQL("DELETE FROM `GitHubBlogTypeEntity`");
      _db.execSQL("DELETE FROM `GitHubEmojisEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // When the file uses WAL mode, a full checkpoint copies logged changes into the main
      // database file; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
