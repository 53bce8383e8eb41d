/*
 * Inserts entities through a statement got from the base class: the subclass's bind fills the
 * statement from one entity, and the per-entity results are returned or summed.
 */
package app.github.mapping;

import java.util.Iterator;

public abstract class EntityInsertAdapter<T> extends y_2 {
  public EntityInsertAdapter(androidx.room.c_2 database) {
    super(database);
  }

  public abstract void bind(i1.e_2 statement, T entity);

  public final int insertAndReturnId(T entity) {
    final i1.e_2 _stmt = this.a();
    int _result;
    try {
      this.bind(_stmt, entity);
      _result = _stmt.H();
    } catch (Throwable e) {
      // On failure the statement goes to d before the error is rethrown. On success it is released
      // only when it is the shared one in c.
      this.d(_stmt);
      throw e;
    }
    // Release the shared statement
    if (_stmt == this.c) {
      this.a.set(false);
    }
    return _result;
  }

  public final int insertAll(Iterable<? extends T> iterable) {
    final i1.e_2 _stmt = this.a();
    int total;
    try {
      Iterator<? extends T> iterator = iterable.iterator();
      total = 0;
      while (iterator.hasNext()) {
        this.bind(_stmt, iterator.next());
        total += _stmt.H();
      }
    } finally {
      // In insertAll the statement goes to d whether or not the loop fails, and an empty iterable
      // returns 0.
      this.d(_stmt);
    }
    return total;
  }
}
