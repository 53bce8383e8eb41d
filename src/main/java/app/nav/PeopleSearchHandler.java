/*
 * Passes a message string to the members list fragment, which shows it as a toast.
 */
package app.nav;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PeopleSearchHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final PeopleListFragment fragment;

  public PeopleSearchHandler(PeopleListFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(String message) {
    fragment.showToast(message);
    return Unit.INSTANCE;
  }
}
