package app.nav;

import common.Lambda;
import app.function.Function1;
import stdlib.Unit;

/**
 * Shows the received message as a toast on the people list fragment.
 */
public final class PeopleSearchHandler extends Lambda implements Function1<String, Unit> {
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
