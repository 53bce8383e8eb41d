package app.github.mapping;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Name, WAL setting and open helper all come from delegate, which must be set before these calls.
 */
public final class OpenHelperWrapper implements i1.b_2, DatabaseProvider {
  public OpenHelperWrapper.NullDatabase database;
  public i1.b_2 delegate;
  
  public static final class NullDatabase implements i1.a_2 { }
  
  /**
   * Holds SQL text and arguments that ActionTask kind 0 binds in list order.
   */
  public static class SqlQuery implements i1.e_2 {
    public String sql;
    public ArrayList<Object> bindArgs;
  }

  @Override
  public i1.a_2 L0() {
    Objects.requireNonNull(database);
    throw null;
  }
  
  @Override
  public void close() {
    throw null;
  }

  @Override
  public i1.b_2 getOpenHelper() {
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
