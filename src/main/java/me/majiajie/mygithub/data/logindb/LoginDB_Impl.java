/*
 * Implements LoginDB for the Room library over a single `LoginEntity` table at schema version 1.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates that table
 * and records the schema hash, then builds the helper from the configured SQLite open helper
 * factory. Each open stores the connection and starts invalidation tracking for the table.
 * loginDao lazily builds one DAO bound to this database, and clearAllTables empties the table.
 */
package me.majiajie.mygithub.data.logindb;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import login.LoginDao;
import login.LoginDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class LoginDB_Impl extends LoginDB {
  /**
   * Caches the single DAO; volatile so the unlocked read in loginDao sees a fully built instance
   * published by another thread.
   */
  public volatile LoginDao _loginDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares schema version 1 with the version stored in the file to choose create, open or
    // migrate. Of the two strings after the delegate, the first is the identity hash and must
    // equal the value createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and `id` is the text primary key; onValidateSchema must
        // describe exactly these columns, so a change here needs the same change there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `token` TEXT NOT NULL, `login` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads row 42 back on later opens, and opening fails unless it matches the
        // identity hash passed to it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6be81c6afcb97a774f2e838d5212cbb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LoginEntity`");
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
        // Keeps the connection in the base class and sets up invalidation tracking on it each time
        // the file is opened.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description and compares it with what TableInfo.read finds in
        // the file. Each Column gives name, type affinity, not-null flag and primary-key position:
        // 1 makes `id` the only key column, and 0 means outside the key.
        final HashMap<String, TableInfo.Column> _columnsLoginEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLoginEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLoginEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLoginEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsLoginEntity.put("login", new TableInfo.Column("login", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginEntity = new TableInfo("LoginEntity", _columnsLoginEntity, _foreignKeysLoginEntity, _indicesLoginEntity);
        final TableInfo _existingLoginEntity = TableInfo.read(_db, "LoginEntity");
        // Any difference, such as a missing column or a nullable `token`, yields a failed result
        // whose message shows both descriptions.
        if (! _infoLoginEntity.equals(_existingLoginEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginEntity(me.majiajie.mygithub.data.logindb.LoginEntity).\n"
                  + " Expected:\n" + _infoLoginEntity + "\n"
                  + " Found:\n" + _existingLoginEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f6be81c6afcb97a774f2e838d5212cbb", "c328018371a8cc99d67baa3805e70638");
    final Context _context = configuration.context;
    final String _name = configuration.name;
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
    // Only `LoginEntity` is observed, and with no views or shadow tables both maps are empty. A
    // new table must be listed here as well as in createAllTables, dropAllTables, onValidateSchema
    // and clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoginEntity");
  }

  @Override
  public LoginDao loginDao() {
    // Double-checked locking: once the DAO is built the lock is skipped, and the recheck inside it
    // keeps two racing threads to one DAO.
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDaoImpl(this);
        }
        return _loginDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoginEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // When the file uses WAL mode, a full checkpoint copies logged changes into the main file;
      // the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped while a caller's
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
