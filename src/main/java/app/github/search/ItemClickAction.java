package app.github.search;

import app.nav.OrganizationLauncher;
import app.nav.user.UserLauncher;
import app.ui.ToolbarUtils;
import listitems.PeopleViewHolder;
import listitems.PeopleViewHolderBean;

/**
 * Click action for one people row. The bean is looked up through the holder when the click
 * happens, not captured when the row is bound.
 */
public final class ItemClickAction extends f9.k_2 implements e9.a_2 {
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
        final PeopleViewHolderBean peopleViewHolderBean = (PeopleViewHolderBean) this.adapter.a(this.holder.g());
        ToolbarUtils.hostOf(fragment).B((Object) null, peopleViewHolderBean);
        final String type = peopleViewHolderBean.type;
        final SearchFragment searchFragment = this.fragment;
        // Only the types "User" and "Organization" open a screen. For any other type, nothing more
        // happens after the call above.
        if (b3.a_2.b(type, "User")) {
            UserLauncher.startFromFragment(searchFragment, peopleViewHolderBean.login);
        } else if (b3.a_2.b(type, "Organization")) {
            OrganizationLauncher.startFromFragment(searchFragment, peopleViewHolderBean.login);
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return t8.m_2.a;
    }
}
