/*
 * Stores and reads a single user row of the UserEntity table through Room's RoomDatabase. The
 * constructor builds two statement adapters whose bind methods copy the entity's 22 fields into
 * positional parameters, in the column order of their SQL. insert and update run those adapters
 * inside a transaction on the shared database. get and observe run the same one-row query and
 * rebuild a UserEntity from the cursor: get runs it once on the calling thread, while observe
 * reruns it each time the invalidation tracker reports a change to the table. Both directions
 * convert the createdAt date through the shared dateConverter.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.converter.Converters;
import app.entity.UserEntity;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads take only the first row that SQLite returns, because the query has LIMIT 1 and no ORDER
 * BY; callers get at most one user back whatever the table holds.
 */
public final class UserDaoImpl implements SingleEntityDao {
  /**
   * Shared by both bind methods and both readers: fromDate turns the entity's Date into the Long
   * that is stored, and toDate turns the stored long back into a Date.
   */
  public final Converters dateConverter = new Converters();

  /**
   * Used for transactions, for queries and for the invalidation tracker behind observe.
   */
  public final RoomDatabase database;

  /**
   * Used only by insert; its SQL overwrites on conflict rather than failing.
   */
  public final EntityInsertionAdapter<UserEntity> insertionAdapter;

  /**
   * Used only by update; its bind fills 23 parameters, one more than the insert, for the WHERE
   * key.
   */
  public final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapter;

  public UserDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, SQLite first deletes any existing row that conflicts on a
        // uniqueness constraint and then inserts, so inserting a user that is already stored
        // replaces it rather than throwing. The 22 placeholders map in order to the listed
        // columns, so bind must use indexes 1 to 22 in the same order.
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`jwtToken`,`githubToken`,`login`,`name`,`avatarUrl`,`bio`,`websiteUrl`,`email`,`location`,`company`,`statusEmoji`,`statusMessage`,`createdAt`,`followersTotalCount`,`followingTotalCount`,`starredTotalCount`,`repositoriesTotalCount`,`repositoriesTotalDiskUsage`,`watchingTotalCount`,`gistsTotalCount`,`organizationsTotalCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserEntity entity) {
        // SQLite parameter indexes start at 1. Each string field is tested first, so a null field
        // is bound as SQL NULL and never reaches bindString.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.jwtToken == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.jwtToken);
        }
        if (entity.githubToken == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.githubToken);
        }
        if (entity.login == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.login);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.avatarUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.avatarUrl);
        }
        if (entity.bio == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.bio);
        }
        if (entity.websiteUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.websiteUrl);
        }
        if (entity.email == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.email);
        }
        if (entity.location == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.location);
        }
        if (entity.company == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.company);
        }
        if (entity.statusEmoji == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.statusEmoji);
        }
        if (entity.statusMessage == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.statusMessage);
        }
        // A null result from the converter is stored as NULL; otherwise the Long is bound as an
        // integer column value.
        Long createdAt = dateConverter.fromDate(entity.createdAt);
        if (createdAt == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, createdAt);
        }
        // These fields are primitives, so they are never null and are bound without checks; int
        // values widen to long here and are narrowed back with getInt when read.
        statement.bindLong(15, entity.followersTotalCount);
        statement.bindLong(16, entity.followingTotalCount);
        statement.bindLong(17, entity.starredTotalCount);
        statement.bindLong(18, entity.repositoriesTotalCount);
        statement.bindLong(19, entity.repositoriesTotalDiskUsage);
        statement.bindLong(20, entity.watchingTotalCount);
        statement.bindLong(21, entity.gistsTotalCount);
        statement.bindLong(22, entity.organizationsTotalCount);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserEntity>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes on a constraint violation.
        // The row is chosen by the 23rd parameter, so if no stored row has that id, nothing
        // changes and no error is raised. Because SET `id` receives the same value as the WHERE
        // clause, the key is rewritten to itself.
        return "UPDATE OR ABORT `UserEntity` SET `id` = ?,`jwtToken` = ?,`githubToken` = ?,`login` = ?,`name` = ?,`avatarUrl` = ?,`bio` = ?,`websiteUrl` = ?,`email` = ?,`location` = ?,`company` = ?,`statusEmoji` = ?,`statusMessage` = ?,`createdAt` = ?,`followersTotalCount` = ?,`followingTotalCount` = ?,`starredTotalCount` = ?,`repositoriesTotalCount` = ?,`repositoriesTotalDiskUsage` = ?,`watchingTotalCount` = ?,`gistsTotalCount` = ?,`organizationsTotalCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserEntity entity) {
        // Parameters 1 to 22 are bound exactly as in the insertion adapter, so changes to one
        // column list must be made in both bind methods.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.jwtToken == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.jwtToken);
        }
        if (entity.githubToken == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.githubToken);
        }
        if (entity.login == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.login);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.avatarUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.avatarUrl);
        }
        if (entity.bio == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.bio);
        }
        if (entity.websiteUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.websiteUrl);
        }
        if (entity.email == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.email);
        }
        if (entity.location == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.location);
        }
        if (entity.company == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.company);
        }
        if (entity.statusEmoji == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.statusEmoji);
        }
        if (entity.statusMessage == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.statusMessage);
        }
        Long createdAt = dateConverter.fromDate(entity.createdAt);
        if (createdAt == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, createdAt);
        }
        statement.bindLong(15, entity.followersTotalCount);
        statement.bindLong(16, entity.followingTotalCount);
        statement.bindLong(17, entity.starredTotalCount);
        statement.bindLong(18, entity.repositoriesTotalCount);
        statement.bindLong(19, entity.repositoriesTotalDiskUsage);
        statement.bindLong(20, entity.watchingTotalCount);
        statement.bindLong(21, entity.gistsTotalCount);
        statement.bindLong(22, entity.organizationsTotalCount);
        // WHERE `id` = ?
        if (entity.id == null) {
          // In SQL, `id` = NULL is never true, so an entity with a null id updates no row.
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.id);
        }
      }
    };
  }

  @Override
  public void update(final UserEntity entity) {
    // Both checks run before the transaction opens, so a call from the wrong context throws
    // without touching the database; assertNotMainThread throws on the main thread unless the
    // database was built to allow it.
    this.database.assertNotSuspendingTransaction();
    RoomDatabase db = this.database;
    db.assertNotMainThread();
    // The transaction commits only if handle returns normally. An exception skips
    // setTransactionSuccessful, and endTransaction in the finally block then rolls back.
    db.beginTransaction();
    try {
      // handle binds the entity and executes the update; the count of changed rows it returns is
      // not used.
      this.updateAdapter.handle(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insert(final UserEntity entity) {
    // Same guard and transaction pattern as update, so a failed insert leaves the table unchanged.
    this.database.assertNotSuspendingTransaction();
    RoomDatabase db = this.database;
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // The row id that the insert produces is discarded; callers learn of failure only through an
      // exception.
      this.insertionAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public UserEntity get() {
    // The query takes no arguments, hence 0. acquire hands out a pooled statement, which must be
    // released in the finally block below.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserEntity LIMIT 1", 0);
    this.database.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal. The query
    // runs outside any transaction opened here.
    Cursor cursor = DBUtil.query(database, statement, false, null);

    UserEntity _result;
    try {
      // Columns are looked up by name, so the table's column order does not matter. A missing
      // column throws before any row is read, and the finally block still closes the cursor.
      int iColId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int iColJwtToken = CursorUtil.getColumnIndexOrThrow(cursor, "jwtToken");
      int iColGithubToken = CursorUtil.getColumnIndexOrThrow(cursor, "githubToken");
      int iColLogin = CursorUtil.getColumnIndexOrThrow(cursor, "login");
      int iColName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int iColAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
      int iColBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
      int iColWebsiteUrl = CursorUtil.getColumnIndexOrThrow(cursor, "websiteUrl");
      int iColEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      int iColLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      int iColCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
      int iColStatusEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "statusEmoji");
      int iColStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
      int iColCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      int iColFollowersTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "followersTotalCount");
      int iColFollowingTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "followingTotalCount");
      int iColStarredTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "starredTotalCount");
      int iColRepositoriesTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "repositoriesTotalCount");
      int iColRepositoriesTotalDiskUsage = CursorUtil.getColumnIndexOrThrow(cursor, "repositoriesTotalDiskUsage");
      int iColWatchingTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "watchingTotalCount");
      int iColGistsTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "gistsTotalCount");
      int iColOrganizationsTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "organizationsTotalCount");
      // An empty table makes moveToFirst return false, so get returns null rather than throwing.
      if (cursor.moveToFirst()) {
        String id = cursor.isNull(iColId) ? null : cursor.getString(iColId);
        String jwtToken = cursor.isNull(iColJwtToken) ? null : cursor.getString(iColJwtToken);
        String githubToken = cursor.isNull(iColGithubToken) ? null : cursor.getString(iColGithubToken);
        String login = cursor.isNull(iColLogin) ? null : cursor.getString(iColLogin);
        String name = cursor.isNull(iColName) ? null : cursor.getString(iColName);
        String avatarUrl = cursor.isNull(iColAvatarUrl) ? null : cursor.getString(iColAvatarUrl);
        String bio = cursor.isNull(iColBio) ? null : cursor.getString(iColBio);
        String websiteUrl = cursor.isNull(iColWebsiteUrl) ? null : cursor.getString(iColWebsiteUrl);
        String email = cursor.isNull(iColEmail) ? null : cursor.getString(iColEmail);
        String location = cursor.isNull(iColLocation) ? null : cursor.getString(iColLocation);
        String company = cursor.isNull(iColCompany) ? null : cursor.getString(iColCompany);
        String statusEmoji = cursor.isNull(iColStatusEmoji) ? null : cursor.getString(iColStatusEmoji);
        String statusMessage = cursor.isNull(iColStatusMessage) ? null : cursor.getString(iColStatusMessage);
        // createdAt is read as a long, which gives 0 for NULL, so a NULL column is set back to
        // null, like the string columns above.
        long _tmp = cursor.getLong(iColCreatedAt);
        Date createdAt = dateConverter.toDate(_tmp);
        if (cursor.isNull(iColCreatedAt)) createdAt = null;
        // A NULL in any count column reads as 0, since these getters return primitives and have no
        // null check.
        int followersTotalCount = cursor.getInt(iColFollowersTotalCount);
        int followingTotalCount = cursor.getInt(iColFollowingTotalCount);
        int starredTotalCount = cursor.getInt(iColStarredTotalCount);
        int repositoriesTotalCount = cursor.getInt(iColRepositoriesTotalCount);
        long repositoriesTotalDiskUsage = cursor.getLong(iColRepositoriesTotalDiskUsage);
        int watchingTotalCount = cursor.getInt(iColWatchingTotalCount);
        int gistsTotalCount = cursor.getInt(iColGistsTotalCount);
        int organizationsTotalCount = cursor.getInt(iColOrganizationsTotalCount);
        // Arguments are positional and must follow the order of UserEntity's constructor; for
        // example, swapping followersTotalCount and followingTotalCount would compile but store
        // each count in the other's field.
        UserEntity _item = new UserEntity(id, jwtToken, githubToken, login, name, avatarUrl, bio, websiteUrl, email, location, company, statusEmoji, statusMessage, createdAt, followersTotalCount, followingTotalCount, starredTotalCount, repositoriesTotalCount, repositoriesTotalDiskUsage, watchingTotalCount, gistsTotalCount, organizationsTotalCount);
        _result = _item;
      } else {
        _result = null;
      }
    } finally {
      // The cursor is closed before the statement goes back to the pool; after release, this
      // statement object must not be used again.
      cursor.close();
      statement.release();
    }
    return _result;
  }

  @Override
  public LiveData<UserEntity> observe() {
    // Acquired once and reused by every run of the callable below, so it is not released after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserEntity LIMIT 1", 0);
    // false means the query is not run inside a transaction. The LiveData runs the callable when
    // it becomes active and again after writes that touch the UserEntity table, so observers
    // receive null while the table is empty and then the new row once one is inserted.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"UserEntity"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() {
        // Runs on whatever thread the invalidation tracker uses for the callable; unlike get, it
        // makes no transaction check first.
        Cursor cursor = DBUtil.query(database, _statement, false, null);

        UserEntity _result;
        try {
          // Column indexes are resolved again on every run, because each run opens a fresh cursor.
          int iColId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int iColJwtToken = CursorUtil.getColumnIndexOrThrow(cursor, "jwtToken");
          int iColGithubToken = CursorUtil.getColumnIndexOrThrow(cursor, "githubToken");
          int iColLogin = CursorUtil.getColumnIndexOrThrow(cursor, "login");
          int iColName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int iColAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
          int iColBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
          int iColWebsiteUrl = CursorUtil.getColumnIndexOrThrow(cursor, "websiteUrl");
          int iColEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
          int iColLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
          int iColCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
          int iColStatusEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "statusEmoji");
          int iColStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
          int iColCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          int iColFollowersTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "followersTotalCount");
          int iColFollowingTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "followingTotalCount");
          int iColStarredTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "starredTotalCount");
          int iColRepositoriesTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "repositoriesTotalCount");
          int iColRepositoriesTotalDiskUsage = CursorUtil.getColumnIndexOrThrow(cursor, "repositoriesTotalDiskUsage");
          int iColWatchingTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "watchingTotalCount");
          int iColGistsTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "gistsTotalCount");
          int iColOrganizationsTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "organizationsTotalCount");
          // The row mapping matches get, so a change to the columns must be made in both readers.
          if (cursor.moveToFirst()) {
            String id = cursor.isNull(iColId) ? null : cursor.getString(iColId);
            String jwtToken = cursor.isNull(iColJwtToken) ? null : cursor.getString(iColJwtToken);
            String githubToken = cursor.isNull(iColGithubToken) ? null : cursor.getString(iColGithubToken);
            String login = cursor.isNull(iColLogin) ? null : cursor.getString(iColLogin);
            String name = cursor.isNull(iColName) ? null : cursor.getString(iColName);
            String avatarUrl = cursor.isNull(iColAvatarUrl) ? null : cursor.getString(iColAvatarUrl);
            String bio = cursor.isNull(iColBio) ? null : cursor.getString(iColBio);
            String websiteUrl = cursor.isNull(iColWebsiteUrl) ? null : cursor.getString(iColWebsiteUrl);
            String email = cursor.isNull(iColEmail) ? null : cursor.getString(iColEmail);
            String location = cursor.isNull(iColLocation) ? null : cursor.getString(iColLocation);
            String company = cursor.isNull(iColCompany) ? null : cursor.getString(iColCompany);
            String statusEmoji = cursor.isNull(iColStatusEmoji) ? null : cursor.getString(iColStatusEmoji);
            String statusMessage = cursor.isNull(iColStatusMessage) ? null : cursor.getString(iColStatusMessage);
            long _tmp = cursor.getLong(iColCreatedAt);
            Date createdAt = dateConverter.toDate(_tmp);
            if (cursor.isNull(iColCreatedAt)) createdAt = null;
            int followersTotalCount = cursor.getInt(iColFollowersTotalCount);
            int followingTotalCount = cursor.getInt(iColFollowingTotalCount);
            int starredTotalCount = cursor.getInt(iColStarredTotalCount);
            int repositoriesTotalCount = cursor.getInt(iColRepositoriesTotalCount);
            long repositoriesTotalDiskUsage = cursor.getLong(iColRepositoriesTotalDiskUsage);
            int watchingTotalCount = cursor.getInt(iColWatchingTotalCount);
            int gistsTotalCount = cursor.getInt(iColGistsTotalCount);
            int organizationsTotalCount = cursor.getInt(iColOrganizationsTotalCount);
            UserEntity _item = new UserEntity(id, jwtToken, githubToken, login, name, avatarUrl, bio, websiteUrl, email, location, company, statusEmoji, statusMessage, createdAt, followersTotalCount, followingTotalCount, starredTotalCount, repositoriesTotalCount, repositoriesTotalDiskUsage, watchingTotalCount, gistsTotalCount, organizationsTotalCount);
            _result = _item;
          } else {
            _result = null;
          }
        } finally {
          // Only the cursor is closed here; the statement stays open for later runs.
          cursor.close();
        }
        return _result;
      }

      // The query is shared by every run of this callable, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
