package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.converter.DateConverter;
import app.entity.UserEntity;

import app.github.mapping.t_2;

import h1.b_2;
import h1.c_2;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Data access for the UserEntity table, read as a single row: both queries take only the first
 * row, so callers work with at most one stored user.
 */
public final class UserDaoImpl implements SingleEntityDao {
  public final DateConverter dateConverter = new DateConverter(4);

  public final RoomDatabase database;

  public final e1.n_2<UserEntity> insertionAdapter;

  public final e1.m_2<UserEntity> updateAdapter;

  public UserDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new e1.n_2<UserEntity>(database) {
      @Override
      public String c() {
        // OR REPLACE means inserting a row that clashes with an existing key replaces that row
        // rather than failing, so this also serves as an overwrite.
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`jwtToken`,`githubToken`,`login`,`name`,`avatarUrl`,`bio`,`websiteUrl`,`email`,`location`,`company`,`statusEmoji`,`statusMessage`,`createdAt`,`followersTotalCount`,`followingTotalCount`,`starredTotalCount`,`repositoriesTotalCount`,`repositoriesTotalDiskUsage`,`watchingTotalCount`,`gistsTotalCount`,`organizationsTotalCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(i1.e_2 statement, UserEntity entity) {
        // Each string field takes a separate branch when null, so z is only ever given a non-null
        // value.
        if (entity.id == null) {
          statement.M(1);
        } else {
          statement.z(1, entity.id);
        }
        if (entity.jwtToken == null) {
          statement.M(2);
        } else {
          statement.z(2, entity.jwtToken);
        }
        if (entity.githubToken == null) {
          statement.M(3);
        } else {
          statement.z(3, entity.githubToken);
        }
        if (entity.login == null) {
          statement.M(4);
        } else {
          statement.z(4, entity.login);
        }
        if (entity.name == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.name);
        }
        if (entity.avatarUrl == null) {
          statement.M(6);
        } else {
          statement.z(6, entity.avatarUrl);
        }
        if (entity.bio == null) {
          statement.M(7);
        } else {
          statement.z(7, entity.bio);
        }
        if (entity.websiteUrl == null) {
          statement.M(8);
        } else {
          statement.z(8, entity.websiteUrl);
        }
        if (entity.email == null) {
          statement.M(9);
        } else {
          statement.z(9, entity.email);
        }
        if (entity.location == null) {
          statement.M(10);
        } else {
          statement.z(10, entity.location);
        }
        if (entity.company == null) {
          statement.M(11);
        } else {
          statement.z(11, entity.company);
        }
        if (entity.statusEmoji == null) {
          statement.M(12);
        } else {
          statement.z(12, entity.statusEmoji);
        }
        if (entity.statusMessage == null) {
          statement.M(13);
        } else {
          statement.z(13, entity.statusMessage);
        }
        // createdAt goes through the same converter that get and observe use to read it back, so
        // the stored form only has to agree with itself.
        statement.v0(14, dateConverter.toTimestamp(entity.createdAt));
        statement.v0(15, entity.followersTotalCount);
        statement.v0(16, entity.followingTotalCount);
        statement.v0(17, entity.starredTotalCount);
        statement.v0(18, entity.repositoriesTotalCount);
        // Disk usage is the one count read back with getLong; the other counts come back through
        // getInt.
        statement.v0(19, entity.repositoriesTotalDiskUsage);
        statement.v0(20, entity.watchingTotalCount);
        statement.v0(21, entity.gistsTotalCount);
        statement.v0(22, entity.organizationsTotalCount);
      }
    };
    this.updateAdapter = new e1.m_2<UserEntity>(database) {
      @Override
      public String c() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing rows. The row
        // is matched by its old id, and every column is rewritten, id included.
        return "UPDATE OR ABORT `UserEntity` SET `id` = ?,`jwtToken` = ?,`githubToken` = ?,`login` = ?,`name` = ?,`avatarUrl` = ?,`bio` = ?,`websiteUrl` = ?,`email` = ?,`location` = ?,`company` = ?,`statusEmoji` = ?,`statusMessage` = ?,`createdAt` = ?,`followersTotalCount` = ?,`followingTotalCount` = ?,`starredTotalCount` = ?,`repositoriesTotalCount` = ?,`repositoriesTotalDiskUsage` = ?,`watchingTotalCount` = ?,`gistsTotalCount` = ?,`organizationsTotalCount` = ? WHERE `id` = ?";
      }

      @Override
      public void e(i1.e_2 statement, UserEntity entity) {
        // id is bound twice, at 1 for SET and at 23 for WHERE. With a null id, WHERE `id` = NULL
        // is never true in SQL, so no row is changed.
        if (entity.id == null) {
          statement.M(1);
        } else {
          statement.z(1, entity.id);
        }
        if (entity.jwtToken == null) {
          statement.M(2);
        } else {
          statement.z(2, entity.jwtToken);
        }
        if (entity.githubToken == null) {
          statement.M(3);
        } else {
          statement.z(3, entity.githubToken);
        }
        if (entity.login == null) {
          statement.M(4);
        } else {
          statement.z(4, entity.login);
        }
        if (entity.name == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.name);
        }
        if (entity.avatarUrl == null) {
          statement.M(6);
        } else {
          statement.z(6, entity.avatarUrl);
        }
        if (entity.bio == null) {
          statement.M(7);
        } else {
          statement.z(7, entity.bio);
        }
        if (entity.websiteUrl == null) {
          statement.M(8);
        } else {
          statement.z(8, entity.websiteUrl);
        }
        if (entity.email == null) {
          statement.M(9);
        } else {
          statement.z(9, entity.email);
        }
        if (entity.location == null) {
          statement.M(10);
        } else {
          statement.z(10, entity.location);
        }
        if (entity.company == null) {
          statement.M(11);
        } else {
          statement.z(11, entity.company);
        }
        if (entity.statusEmoji == null) {
          statement.M(12);
        } else {
          statement.z(12, entity.statusEmoji);
        }
        if (entity.statusMessage == null) {
          statement.M(13);
        } else {
          statement.z(13, entity.statusMessage);
        }
        statement.v0(14, dateConverter.toTimestamp(entity.createdAt));
        statement.v0(15, entity.followersTotalCount);
        statement.v0(16, entity.followingTotalCount);
        statement.v0(17, entity.starredTotalCount);
        statement.v0(18, entity.repositoriesTotalCount);
        statement.v0(19, entity.repositoriesTotalDiskUsage);
        statement.v0(20, entity.watchingTotalCount);
        statement.v0(21, entity.gistsTotalCount);
        statement.v0(22, entity.organizationsTotalCount);
        // WHERE `id` = ?
        if (entity.id == null) {
          statement.M(23);
        } else {
          statement.z(23, entity.id);
        }
      }
    };
  }

  @Override
  public void update(final UserEntity entity) {
    this.database.b();
    RoomDatabase db = this.database;
    db.a();
    db.g();
    try {
      // l() comes only after the adapter call returns, so a throw skips it and goes straight to
      // the finally block.
      this.updateAdapter.f(entity);
      this.database.l();
    } finally {
      // In finally so it runs whether the write succeeded or threw.
      this.database.h();
    }
  }

  @Override
  public void insert(final UserEntity entity) {
    this.database.b();
    RoomDatabase db = this.database;
    db.a();
    db.g();
    try {
      this.insertionAdapter.g(entity);
      this.database.l();
    } finally {
      this.database.h();
    }
  }

  @Override
  public UserEntity get() {
    // No bind arguments, hence the count of 0. LIMIT 1 means any extra rows are ignored, and with
    // no ORDER BY their order is not fixed.
    t_2 statement = t_2.p("SELECT * FROM UserEntity LIMIT 1", 0);
    this.database.b();
    Cursor cursor = c_2.b(database, statement, false, null);

    UserEntity _result;
    try {
      // Indexes are looked up by column name, so the column order that SELECT * returns does not
      // have to match the constructor order.
      int iColId = b_2.a(cursor, "id");
      int iColJwtToken = b_2.a(cursor, "jwtToken");
      int iColGithubToken = b_2.a(cursor, "githubToken");
      int iColLogin = b_2.a(cursor, "login");
      int iColName = b_2.a(cursor, "name");
      int iColAvatarUrl = b_2.a(cursor, "avatarUrl");
      int iColBio = b_2.a(cursor, "bio");
      int iColWebsiteUrl = b_2.a(cursor, "websiteUrl");
      int iColEmail = b_2.a(cursor, "email");
      int iColLocation = b_2.a(cursor, "location");
      int iColCompany = b_2.a(cursor, "company");
      int iColStatusEmoji = b_2.a(cursor, "statusEmoji");
      int iColStatusMessage = b_2.a(cursor, "statusMessage");
      int iColCreatedAt = b_2.a(cursor, "createdAt");
      int iColFollowersTotalCount = b_2.a(cursor, "followersTotalCount");
      int iColFollowingTotalCount = b_2.a(cursor, "followingTotalCount");
      int iColStarredTotalCount = b_2.a(cursor, "starredTotalCount");
      int iColRepositoriesTotalCount = b_2.a(cursor, "repositoriesTotalCount");
      int iColRepositoriesTotalDiskUsage = b_2.a(cursor, "repositoriesTotalDiskUsage");
      int iColWatchingTotalCount = b_2.a(cursor, "watchingTotalCount");
      int iColGistsTotalCount = b_2.a(cursor, "gistsTotalCount");
      int iColOrganizationsTotalCount = b_2.a(cursor, "organizationsTotalCount");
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
        // createdAt is read directly as a long with no isNull check, unlike the string columns
        // above.
        long _tmp = cursor.getLong(iColCreatedAt);
        Date createdAt = dateConverter.toDate(_tmp);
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
        // An empty table gives null rather than an exception.
        _result = null;
      }
    } finally {
      cursor.close();
      // This statement belongs to this call alone, so it is released here along with the cursor.
      statement.C();
    }
    return _result;
  }

  @Override
  public LiveData<UserEntity> observe() {
    final t_2 _statement = t_2.p("SELECT * FROM UserEntity LIMIT 1", 0);
    // The table name array names UserEntity as the table this result depends on.
    return this.database.e.b(new String[]{"UserEntity"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() {
        // The cursor is opened inside call, not outside, so each run reads the table as it is at
        // that moment.
        Cursor cursor = c_2.b(database, _statement, false, null);

        UserEntity _result;
        try {
          int iColId = b_2.a(cursor, "id");
          int iColJwtToken = b_2.a(cursor, "jwtToken");
          int iColGithubToken = b_2.a(cursor, "githubToken");
          int iColLogin = b_2.a(cursor, "login");
          int iColName = b_2.a(cursor, "name");
          int iColAvatarUrl = b_2.a(cursor, "avatarUrl");
          int iColBio = b_2.a(cursor, "bio");
          int iColWebsiteUrl = b_2.a(cursor, "websiteUrl");
          int iColEmail = b_2.a(cursor, "email");
          int iColLocation = b_2.a(cursor, "location");
          int iColCompany = b_2.a(cursor, "company");
          int iColStatusEmoji = b_2.a(cursor, "statusEmoji");
          int iColStatusMessage = b_2.a(cursor, "statusMessage");
          int iColCreatedAt = b_2.a(cursor, "createdAt");
          int iColFollowersTotalCount = b_2.a(cursor, "followersTotalCount");
          int iColFollowingTotalCount = b_2.a(cursor, "followingTotalCount");
          int iColStarredTotalCount = b_2.a(cursor, "starredTotalCount");
          int iColRepositoriesTotalCount = b_2.a(cursor, "repositoriesTotalCount");
          int iColRepositoriesTotalDiskUsage = b_2.a(cursor, "repositoriesTotalDiskUsage");
          int iColWatchingTotalCount = b_2.a(cursor, "watchingTotalCount");
          int iColGistsTotalCount = b_2.a(cursor, "gistsTotalCount");
          int iColOrganizationsTotalCount = b_2.a(cursor, "organizationsTotalCount");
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
          // Only the cursor is closed per run; the statement must outlive it for the next run.
          cursor.close();
        }
        return _result;
      }

      // The query is shared by every run of this callable, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.C();
      }
    });
  }
}
