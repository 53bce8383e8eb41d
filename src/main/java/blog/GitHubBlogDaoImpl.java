/*
 * Implements the blog DAO on a Room database. Writes go through three statement adapters built in
 * the constructor, and each write runs inside its own transaction. Reads turn cursor rows back
 * into entity or summary objects, with dates stored as long values. Articles and their category
 * links live in separate tables, and observeByType joins them so its LiveData re-queries whenever
 * either table changes. Inserts skip conflicting rows, so changing a stored article goes through
 * update, which matches on link.
 */
package blog;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.converter.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * GitHub 博客文章
 */
public final class GitHubBlogDaoImpl implements GitHubBlogDao {
	/**
	 * Passed to each adapter in the constructor, so every write runs in transactions of this one
	 * database.
	 */
	public final RoomDatabase __db;
	public final EntityInsertionAdapter<GitHubBlogEntity> __insertionAdapterOfGitHubBlogEntity;
	/**
	 * Writes dates through fromDate, but reads rebuild them with new Date(long), so values
	 * round-trip only if fromDate yields epoch milliseconds.
	 */
	public final Converters __converters = new Converters();
	public final EntityInsertionAdapter<GitHubBlogTypeEntity> __insertionAdapterOfGitHubBlogTypeEntity;
	public final EntityDeletionOrUpdateAdapter<GitHubBlogEntity> __updateAdapterOfGitHubBlogEntity;
	@Override
	public void update(GitHubBlogEntity entity) {
		RoomDatabase db = this.__db;
		// Throws IllegalStateException when called inside a suspending transaction or, unless
		// main-thread queries are allowed, on the main thread.
		db.assertNotSuspendingTransaction();
		db.assertNotMainThread();
		// If handle throws, the finally block ends the transaction without marking it successful,
		// so the change rolls back.
		db.beginTransaction();
		try {
			// Matches the row by link; if no row has that link nothing changes, and the
			// affected-row count that handle returns is dropped.
			this.__updateAdapterOfGitHubBlogEntity.handle(entity);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	@Override
	public void insertTypes(List<GitHubBlogTypeEntity> list) {
		RoomDatabase db = this.__db;
		db.assertNotSuspendingTransaction();
		db.assertNotMainThread();
		db.beginTransaction();
		try {
			// INSERT OR IGNORE skips any row that breaks a table constraint, so re-inserting an
			// existing category link leaves it untouched. An empty list still opens and commits a
			// transaction.
			this.__insertionAdapterOfGitHubBlogTypeEntity.insert(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public LiveData<List<GitHubBlogSummary>> observeByType(String type) {
		// The subquery picks the 20 newest links for the category by the link table's date, and
		// the outer query returns the article rows for those links, newest first. Example: 25
		// links of one type, with 3 of the newest 20 lacking an article row, gives 17 summaries.
		// The type column holds BlogCategory.name(), so callers pass e.g. "ENGINEERING", not the
		// subscribe path.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT link,date,imageUrl,title,translatedTitle FROM GitHubBlogEntity WHERE link IN (SELECT link FROM GitHubBlogTypeEntity WHERE type=? ORDER BY date DESC LIMIT 20) ORDER BY date DESC", 1);
		// A null type binds NULL, and type=NULL is never true in SQL, so the result is then an
		// empty list.
		if (type == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, type);
		}
		// Runs again on every refresh of the LiveData and reuses the same bound statement, so the
		// statement is released only when this callable is finalized.
		Callable<List<GitHubBlogSummary>> computeFunction = new Callable<List<GitHubBlogSummary>>() {
			@Override
			public List<GitHubBlogSummary> call() {
				ArrayList listOfGitHubBlogSummary;
				Cursor _cursor = DBUtil.query(GitHubBlogDaoImpl.this.__db, statement, false, null);
				try {
					// Throws IllegalArgumentException if a selected column is renamed in the query
					// or the schema.
					int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
					int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
					int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
					int _cursorIndexOfTranslatedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedTitle");
					// Sized from the row count; an empty result yields an empty list, never null.
					listOfGitHubBlogSummary = new ArrayList(_cursor.getCount());
					while(_cursor.moveToNext()) {
						String _tmpLink;
						if (_cursor.isNull(_cursorIndexOfLink)) {
							_tmpLink = null;
						} else {
							_tmpLink = _cursor.getString(_cursorIndexOfLink);
						}
						long _tmpDateValue = _cursor.getLong(_cursorIndexOfDate);
						Objects.requireNonNull(GitHubBlogDaoImpl.this.__converters);
						Date _tmpDate = new Date(_tmpDateValue);
						String _tmpImageUrl;
						if (_cursor.isNull(_cursorIndexOfImageUrl)) {
							_tmpImageUrl = null;
						} else {
							_tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
						}
						String _tmpTitle;
						if (_cursor.isNull(_cursorIndexOfTitle)) {
							_tmpTitle = null;
						} else {
							_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
						}
						String _tmpTranslatedTitle;
						if (_cursor.isNull(_cursorIndexOfTranslatedTitle)) {
							_tmpTranslatedTitle = null;
						} else {
							_tmpTranslatedTitle = _cursor.getString(_cursorIndexOfTranslatedTitle);
						}
						GitHubBlogSummary _item = new GitHubBlogSummary(_tmpLink, _tmpDate, _tmpImageUrl, _tmpTitle, _tmpTranslatedTitle);
						listOfGitHubBlogSummary.add(_item);
					}
				} finally {
					_cursor.close();
				}

				return listOfGitHubBlogSummary;
			}

			@Override
			public void finalize() {
				statement.release();
			}
		};
		// Watches both tables, so inserting articles or category links, or updating an article,
		// re-runs the query; false means the query is not wrapped in a transaction.
		return (LiveData<List<GitHubBlogSummary>>)this.__db.getInvalidationTracker().createLiveData(new String[]{"GitHubBlogEntity", "GitHubBlogTypeEntity" }, false, computeFunction)

		;
	}
	@Override
	public void insertEntities(List<GitHubBlogEntity> list) {
		RoomDatabase db = this.__db;
		db.assertNotSuspendingTransaction();
		db.assertNotMainThread();
		db.beginTransaction();
		try {
			// Conflicting articles are skipped rather than replaced, so new translations for a
			// stored link must be written with update.
			this.__insertionAdapterOfGitHubBlogEntity.insert(list);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public GitHubBlogEntity findByLink(String link) {
		// Returns only the first matching row, or null when no article has this link. Unlike
		// observeByType, the statement is released as soon as the read finishes.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM GitHubBlogEntity WHERE link=?", 1);
		statement.bindString(1, link);
		this.__db.assertNotSuspendingTransaction();
		// Runs the query on the calling thread and returns once the cursor is filled.
		Cursor cursor = DBUtil.query(__db, statement, false, null);
		try {
			GitHubBlogEntity _result;
			int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
			int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
			int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
			int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
			int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
			int _cursorIndexOfTranslatedTitle = CursorUtil.getColumnIndexOrThrow(cursor, "translatedTitle");
			int _cursorIndexOfTranslatedBody = CursorUtil.getColumnIndexOrThrow(cursor, "translatedBody");
			if (cursor.moveToFirst()) {
				String _tmpLink;
				if (cursor.isNull(_cursorIndexOfLink)) {
					_tmpLink = null;
				} else {
					_tmpLink = cursor.getString(_cursorIndexOfLink);
				}
				long tmp = cursor.getLong(_cursorIndexOfDate);

				Objects.requireNonNull(__converters);
				Date _tmpDate = new Date(tmp);
				String _tmpImageUrl;
				if (cursor.isNull(_cursorIndexOfImageUrl)) {
						_tmpImageUrl = null;
					} else {
						_tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
					}
				String _tmpTitle;
				if (cursor.isNull(_cursorIndexOfTitle)) {
						_tmpTitle = null;
					} else {
						_tmpTitle = cursor.getString(_cursorIndexOfTitle);
					}
				String _tmpBody;
				if (cursor.isNull(_cursorIndexOfBody)) {
						_tmpBody = null;
					} else {
						_tmpBody = cursor.getString(_cursorIndexOfBody);
					}
				String _tmpTranslatedTitle;
				if (cursor.isNull(_cursorIndexOfTranslatedTitle)) {
						_tmpTranslatedTitle = null;
					} else {
						_tmpTranslatedTitle = cursor.getString(_cursorIndexOfTranslatedTitle);
					}
				String _tmpTranslatedBody;
				if (cursor.isNull(_cursorIndexOfTranslatedBody)) {
						_tmpTranslatedBody = null;
					} else {
						_tmpTranslatedBody = cursor.getString(_cursorIndexOfTranslatedBody);
					}
					_result = new GitHubBlogEntity(_tmpLink, _tmpDate, _tmpImageUrl, _tmpTitle, _tmpBody, _tmpTranslatedTitle, _tmpTranslatedBody);
			} else {
					_result = null;
				}

			return _result;
		} finally {
			// Closes the cursor and returns the statement to the pool even if reading a column
			// throws.
			cursor.close();
			statement.release();
		}
	}


	public GitHubBlogDaoImpl(RoomDatabase __db){
		this.__db = __db;
		// Binds positions 1 to 7 in the column order of createQuery; changing one without the
		// other shifts values into the wrong columns.
		this.__insertionAdapterOfGitHubBlogEntity = new EntityInsertionAdapter(__db) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				GitHubBlogEntity item = (GitHubBlogEntity)entity;
				String value = item.link;
				if (value == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, value);
				}
				// Dates go through the converter; unlike the string columns, date has no NULL
				// branch.
				statement.bindLong(2, __converters.fromDate(item.date));
				value = item.imageUrl;
				if (value == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, value);
				}
				value = item.title;
				if (value == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, value);
				}
				value = item.body;
				if (value == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, value);
				}
				value = item.translatedTitle;
				if (value == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, value);
				}
				value = item.translatedBody;
				if (value == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, value);
				}
			}
			@Override
			public String createQuery() {
				return "INSERT OR IGNORE INTO `GitHubBlogEntity` (`link`,`date`,`imageUrl`,`title`,`body`,`translatedTitle`,`translatedBody`) VALUES (?,?,?,?,?,?,?)";
			}
		};
		this.__insertionAdapterOfGitHubBlogTypeEntity = new EntityInsertionAdapter(__db) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				GitHubBlogTypeEntity item = (GitHubBlogTypeEntity)entity;
				Converters converters = __converters;
				BlogCategory type = item.type;
				Objects.requireNonNull(converters);
				// Throws NullPointerException when a link row has no category, before anything is
				// bound.
				Intrinsics.checkNotNullParameter(type, "type");
				String value;
				// Stores the enum constant name, e.g. COMMUNITY_EVENTS, which is the value the
				// type parameter of observeByType must match.
				value = type.name();
				if (value == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, value);
				}
				value = item.link;
				if (value == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, value);
				}
				// The link row keeps its own copy of the date, and observeByType's subquery orders
				// by it.
				statement.bindLong(3, __converters.fromDate(item.date));
			}
			@Override
			public String createQuery() {
				return "INSERT OR IGNORE INTO `GitHubBlogTypeEntity` (`type`,`link`,`date`) VALUES (?,?,?)";
			}
		};
		// Positions 1 to 7 set every column and position 8 binds link again for the WHERE clause,
		// so the key is written back unchanged.
		this.__updateAdapterOfGitHubBlogEntity = new EntityDeletionOrUpdateAdapter(__db) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				GitHubBlogEntity item = (GitHubBlogEntity)entity;
				String value = item.link;
				if (value == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, value);
				}
				statement.bindLong(2, __converters.fromDate(item.date));
				value = item.imageUrl;
				if (value == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, value);
				}
				value = item.title;
				if (value == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, value);
				}
				value = item.body;
				if (value == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, value);
				}
				value = item.translatedTitle;
				if (value == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, value);
				}
				value = item.translatedBody;
				if (value == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, value);
				}
				value = item.link;
				if (value == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, value);
				}
			}
			@Override
			public String createQuery() {
				// OR ABORT undoes this statement on a constraint conflict and raises an error,
				// which skips setTransactionSuccessful in update and rolls the transaction back.
				return "UPDATE OR ABORT `GitHubBlogEntity` SET `link` = ?,`date` = ?,`imageUrl` = ?,`title` = ?,`body` = ?,`translatedTitle` = ?,`translatedBody` = ? WHERE `link` = ?";
			}
		};
	}
}
