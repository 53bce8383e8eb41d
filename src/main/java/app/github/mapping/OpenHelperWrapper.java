/*
 * Presents a SupportSQLiteOpenHelper that forwards name and write-ahead-logging calls to delegate
 * and returns delegate itself as the provider's open helper. SqlQuery pairs SQL text with
 * positional arguments for ActionTask's kind 0 to bind.
 */
package app.github.mapping;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Objects;

public abstract class OpenHelperWrapper implements SupportSQLiteOpenHelper, DatabaseProvider {
  public OpenHelperWrapper.NullDatabase database;
  public SupportSQLiteOpenHelper delegate;
  
  public abstract static class NullDatabase implements SupportSQLiteDatabase { }
  
  public abstract static class SqlQuery implements SupportSQLiteStatement {
    public String sql;
    /**
     * Element k of bindArgs is bound at index k+1, and only null, Long, Double, String and byte[]
     * values bind.
     */
    public ArrayList<Object> bindArgs;
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    Objects.requireNonNull(database);
    throw null;
  }
  
  @Override
  public void close() {
    throw null;
  }

  @Override
  public SupportSQLiteOpenHelper getOpenHelper() {
    return delegate;
  }

  @Override
  public String getDatabaseName() {
    return delegate.getDatabaseName();
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    delegate.setWriteAheadLoggingEnabled(enabled);
  }
}
