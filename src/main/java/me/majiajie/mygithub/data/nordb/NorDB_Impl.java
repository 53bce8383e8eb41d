package me.majiajie.mygithub.data.nordb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import app.github.mapping.r_2;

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

/**
 * Room database with three tables (GitHubBlogEntity, GitHubBlogTypeEntity, GitHubEmojisEntity),
 * declared as schema version 1 by the Delegate below.
 */
@SuppressWarnings("unchecked")
public final class NorDB_Impl extends NorDB {
  public volatile GitHubBlogDao _blogDao;

  public volatile GitHubRepoDao _emojiDao;

  @Override
  public i1.b_2 createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(i1.a_2 _db) {
        // link is the sole key, so each blog link is stored at most once. date is an INTEGER, not
        // text.
        _db.y("CREATE TABLE IF NOT EXISTS `GitHubBlogEntity` (`link` TEXT NOT NULL, `date` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `translatedTitle` TEXT NOT NULL, `translatedBody` TEXT NOT NULL, PRIMARY KEY(`link`))");
        // The composite key (type, link) lets one link appear under several types, but only once
        // per type.
        _db.y("CREATE TABLE IF NOT EXISTS `GitHubBlogTypeEntity` (`type` TEXT NOT NULL, `link` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`type`, `link`))");
        // name is the key, so each emoji name maps to exactly one url.
        _db.y("CREATE TABLE IF NOT EXISTS `GitHubEmojisEntity` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash is the same string as the first hash passed to RoomOpenHelper below.
        // Change both together.
        _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0beda33343d3afe3b033ace2fc1616ac')");
      }

      @Override
      public void dropAllTables(i1.a_2 _db) {
        // All three entity tables are dropped. room_master_table and its hash row stay in place.
        _db.y("DROP TABLE IF EXISTS `GitHubBlogEntity`");
        _db.y("DROP TABLE IF EXISTS `GitHubBlogTypeEntity`");
        _db.y("DROP TABLE IF EXISTS `GitHubEmojisEntity`");
        // registered callbacks are only null-checked here
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(i1.a_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(i1.a_2 _db) {
        // mDatabase is set to this handle before the invalidation tracker is initialised with it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(i1.a_2 _db) {
      }

      @Override
      public void onPostMigrate(i1.a_2 _db) {
        h1.c_2.a(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(i1.a_2 _db) {
        // Tables are checked in creation order, and the method returns at the first mismatch. A
        // later table that also differs is not reported in the same result.
        final HashMap<String, h1.e_2.a_2> _columnsGitHubBlogEntity = new HashMap<String, h1.e_2.a_2>(7);
        // These columns mirror the CREATE TABLE above. All are NOT NULL, and only link has a
        // nonzero key position (1).
        _columnsGitHubBlogEntity.put("link", new h1.e_2.a_2("link", "TEXT", true, 1, null, 1));
        _columnsGitHubBlogEntity.put("date", new h1.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("imageUrl", new h1.e_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("title", new h1.e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("body", new h1.e_2.a_2("body", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("translatedTitle", new h1.e_2.a_2("translatedTitle", "TEXT", true, 0, null, 1));
        _columnsGitHubBlogEntity.put("translatedBody", new h1.e_2.a_2("translatedBody", "TEXT", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysGitHubBlogEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesGitHubBlogEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoGitHubBlogEntity = new h1.e_2("GitHubBlogEntity", _columnsGitHubBlogEntity, _foreignKeysGitHubBlogEntity, _indicesGitHubBlogEntity);
        final h1.e_2 _existingGitHubBlogEntity = h1.e_2.a(_db, "GitHubBlogEntity");
        if (! _infoGitHubBlogEntity.equals(_existingGitHubBlogEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GitHubBlogEntity(me.majiajie.mygithub.data.nordb.entities.GitHubBlogEntity).\n"
                  + " Expected:\n" + _infoGitHubBlogEntity + "\n"
                  + " Found:\n" + _existingGitHubBlogEntity);
        }
        // The fourth argument follows the PRIMARY KEY order of this table: type 1, link 2, date 0.
        // Reordering the key in the CREATE statement means changing these numbers too.
        final HashMap<String, h1.e_2.a_2> _columnsGitHubBlogTypeEntity = new HashMap<String, h1.e_2.a_2>(3);
        _columnsGitHubBlogTypeEntity.put("type", new h1.e_2.a_2("type", "TEXT", true, 1, null, 1));
        _columnsGitHubBlogTypeEntity.put("link", new h1.e_2.a_2("link", "TEXT", true, 2, null, 1));
        _columnsGitHubBlogTypeEntity.put("date", new h1.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysGitHubBlogTypeEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesGitHubBlogTypeEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoGitHubBlogTypeEntity = new h1.e_2("GitHubBlogTypeEntity", _columnsGitHubBlogTypeEntity, _foreignKeysGitHubBlogTypeEntity, _indicesGitHubBlogTypeEntity);
        final h1.e_2 _existingGitHubBlogTypeEntity = h1.e_2.a(_db, "GitHubBlogTypeEntity");
        if (! _infoGitHubBlogTypeEntity.equals(_existingGitHubBlogTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GitHubBlogTypeEntity(me.majiajie.mygithub.data.nordb.entities.GitHubBlogTypeEntity).\n"
                  + " Expected:\n" + _infoGitHubBlogTypeEntity + "\n"
                  + " Found:\n" + _existingGitHubBlogTypeEntity);
        }
        final HashMap<String, h1.e_2.a_2> _columnsGitHubEmojisEntity = new HashMap<String, h1.e_2.a_2>(2);
        // name has key position 1 and url has 0, matching PRIMARY KEY(name).
        _columnsGitHubEmojisEntity.put("name", new h1.e_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsGitHubEmojisEntity.put("url", new h1.e_2.a_2("url", "TEXT", true, 0, null, 1));
        final HashSet<h1.e_2.b_2> _foreignKeysGitHubEmojisEntity = new HashSet<h1.e_2.b_2>(0);
        final HashSet<h1.e_2.d_2> _indicesGitHubEmojisEntity = new HashSet<h1.e_2.d_2>(0);
        final h1.e_2 _infoGitHubEmojisEntity = new h1.e_2("GitHubEmojisEntity", _columnsGitHubEmojisEntity, _foreignKeysGitHubEmojisEntity, _indicesGitHubEmojisEntity);
        final h1.e_2 _existingGitHubEmojisEntity = h1.e_2.a(_db, "GitHubEmojisEntity");
        if (! _infoGitHubEmojisEntity.equals(_existingGitHubEmojisEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GitHubEmojisEntity(me.majiajie.mygithub.data.nordb.entities.GitHubEmojisEntity).\n"
                  + " Expected:\n" + _infoGitHubEmojisEntity + "\n"
                  + " Found:\n" + _existingGitHubEmojisEntity);
        }
        // This is reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0beda33343d3afe3b033ace2fc1616ac", "01b48aa1a1dae78390c22942a1113081");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before any open helper is built. A null name is passed through
    // unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i1.b_2.b_3 _sqliteConfig = new i1.b_2.b_3(_context, _name, _openCallback, false);
    final i1.b_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public r_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are the same three created in createAllTables, and a new table belongs in
    // this list as well. The shadow-table and view maps are empty.
    return new r_2(this, _shadowTablesMap, _viewTables, "GitHubBlogEntity", "GitHubBlogTypeEntity", "GitHubEmojisEntity");
  }

  @Override
  public GitHubBlogDao blogDao() {
    // The volatile field lets this path return without locking once the DAO exists. The second
    // check inside synchronized keeps racing threads from creating two GitHubBlogDaoImpl
    // instances.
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
    // This uses the same double-checked locking as blogDao, but builds EmojiDaoImpl even though
    // the field is typed as GitHubRepoDao.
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
    // Both DAOs are mapped to empty lists, so neither requires type converters.
    _typeConvertersMap.put(GitHubBlogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GitHubRepoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
