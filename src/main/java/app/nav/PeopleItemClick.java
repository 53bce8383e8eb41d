/*
 * Click action for one row of the members list: at click time it looks up the bound member and
 * opens a user screen or an organization screen for its login, depending on the member's type
 * name.
 */
package app.nav;

import kotlin.jvm.internal.Lambda;
import app.issue.timeline.PeopleItem;
import kotlin.jvm.functions.Function0;
import listitems.PeopleViewHolder;
import kotlin.Unit;
import app.nav.user.UserLauncher;

public final class PeopleItemClick extends Lambda<Unit> implements Function0<Unit> {
  public final PeopleListFragment.PeopleAdapter adapter;
  public final PeopleViewHolder holder;
  public final PeopleListFragment fragment;

  public PeopleItemClick(PeopleListFragment.PeopleAdapter adapter, PeopleViewHolder holder,
                         PeopleListFragment fragment) {
    super(0);
    this.adapter = adapter;
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    int position = holder.getAdapterPosition();
    // A negative position means the holder is no longer bound to an adapter item, so the click is
    // ignored.
    if (position < 0) {
      return Unit.INSTANCE;
    }
    PeopleItem item = (PeopleItem) adapter.getItem(position);
    // Type names other than "User" and "Organization" fall through and do nothing.
    switch (item.typename) {
      case "User":
        UserLauncher.startFromFragment(fragment, item.login);
        break;
      case "Organization":
        OrganizationLauncher.startFromFragment(fragment, item.login);
        break;
    }
    return Unit.INSTANCE;
  }
}
