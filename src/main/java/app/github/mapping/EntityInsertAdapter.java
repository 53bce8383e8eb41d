package app.github.mapping;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;

public abstract class EntityInsertAdapter<T> extends SharedSQLiteStatement {
  public EntityInsertAdapter(RoomDatabase database) {
    super(database);
  }

  public abstract void bind(SupportSQLiteStatement statement, T entity);

  /**
   * On failure the statement is released through release(). On success only the shared statement is
   * released, by clearing its flag.
   */
  public final int insertAndReturnId(T entity) {
    final SupportSQLiteStatement _stmt = this.acquire();
    int _result;
    try {
      this.bind(_stmt, entity);
      _result = _stmt.executeUpdateDelete();
    } catch (Throwable e) {
      this.release(_stmt);
      throw e;
    }
    // Release the shared statement
    this.release(_stmt);
    return _result;
  }

  /**
   * Returns the sum of executeUpdateDelete() over all rows. An empty iterable gives 0, and the statement is released
   * in every case.
   */
  public final int insertAll(Iterable<? extends T> iterable) {
    final SupportSQLiteStatement _stmt = this.acquire();
    int total;
    try {
      Iterator<? extends T> iterator = iterable.iterator();
      total = 0;
      while (iterator.hasNext()) {
        this.bind(_stmt, iterator.next());
        total += _stmt.executeUpdateDelete();
      }
    } finally {
      this.release(_stmt);
    }
    return total;
  }
}
