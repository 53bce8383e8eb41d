/*
 * Click action for one repository row: at click time it looks up the bound repository and opens
 * the repository screen with its name and owner login.
 */
package app.nav;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import listitems.RepoViewHolder;
import models.Repository;
import models.User;
import app.repo.RepoArgs;
import kotlin.Unit;

public final class RepoItemClick extends Lambda<Unit> implements Function0<Unit> {
  public final RepoListFragment.RepoAdapter adapter;
  public final RepoViewHolder holder;
  public final RepoListFragment fragment;

  public RepoItemClick(RepoListFragment.RepoAdapter adapter, RepoViewHolder holder,
                       RepoListFragment fragment) {
    super(0);
    this.adapter = adapter;
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    int position = holder.getAdapterPosition();
    // A negative position means the holder is not bound to an item, so the click is ignored.
    if (position < 0) {
      return Unit.INSTANCE;
    }
    Repository item = (Repository) adapter.getItem(position);
    RepoListFragment fragment = this.fragment;
    String name = item.getName();
    String ownerLogin = "";
    // A missing name, owner or owner login is passed on as an empty string, never as null.
    if (name == null) {
      name = "";
    }
    User owner = item.getOwner();
    if (owner != null) {
      String login = owner.getLogin();
      if (login != null) {
        ownerLogin = login;
      }
    }
    RepoArgs.startFromFragment(fragment, name, ownerLogin, null);
    return Unit.INSTANCE;
  }
}
