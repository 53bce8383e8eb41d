/*
 * Click callback for one person row in the search list. It resolves the holder's current item and
 * records it through the user search view model's repository. It then opens a user or organization
 * screen, depending on the item's type. The fragment supplies both the view model and the launch
 * context.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.nav.OrganizationLauncher;
import app.nav.user.UserLauncher;
import app.ui.ToolbarUtils;
import listitems.PeopleViewHolder;
import listitems.PeopleViewHolderBean;

public final class ItemClickAction extends Lambda implements Function0 {
    public final SearchFragment.SearchAdapter adapter;
    public final PeopleViewHolder holder;
    public final SearchFragment fragment;

    public ItemClickAction(SearchFragment.SearchAdapter adapter, PeopleViewHolder holder, SearchFragment fragment) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.fragment = fragment;
    }

    public final void onClick() {
        // A negative adapter position means the holder is no longer bound to a row, so there is no
        // item to look up and the click is dropped.
        if (this.holder.getAdapterPosition() < 0) {
            return;
        }
        final PeopleViewHolderBean peopleViewHolderBean = (PeopleViewHolderBean) this.adapter.getItem(this.holder.getAdapterPosition());
        fragment.getUserSearchViewModel().dataRepository.insertRepoRecord(null, peopleViewHolderBean);
        final String type = peopleViewHolderBean.type;
        final SearchFragment searchFragment = this.fragment;
        // Types other than "User" and "Organization" are still recorded above but open nothing.
        if (Intrinsics.areEqual(type, "User")) {
            UserLauncher.startFromFragment(searchFragment, peopleViewHolderBean.login);
        } else if (Intrinsics.areEqual(type, "Organization")) {
            OrganizationLauncher.startFromFragment(searchFragment, peopleViewHolderBean.login);
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
