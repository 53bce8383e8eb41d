package local;

import android.content.Context;

import app.core2.DatabaseHolder;

import javax.inject.Provider;

/**
 * Opens the local databases (DatabaseHolder) from the context and the app's uuid.
 */
public final class CombinedProvider implements Provider<DatabaseHolder> {
  public final Provider<Object> context;
  public final Provider<Object> uuid;

  public CombinedProvider(Provider<Object> context, Provider<Object> uuid) {
    this.context = context;
    this.uuid = uuid;
  }

  @Override
  public DatabaseHolder get() {
    return new DatabaseHolder((Context) context.get(), (String) uuid.get());
  }
}
