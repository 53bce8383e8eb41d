/*
 * Success callback that SearchFragment passes for each further page of people search. It saves the
 * new cursor and maps user and organization nodes to PeopleViewHolderBean rows. It appends these
 * after the rows already in results, then publishes the combined list with the page's hasNextPage.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.graphql.SearchQuery;
import app.issue.timeline.OrgItem;
import app.issue.timeline.PeopleItem;
import app.mapper.PeopleMapper;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import java.util.ArrayList;
import java.util.List;
import listitems.PeopleViewHolderBean;

public final class UserLoadMoreHandler extends Lambda implements Function1 {

    public UserLoadMoreHandler(UserSearchViewModel vm) {
        super(1);
        this.viewModel = vm;
    }
    public final UserSearchViewModel viewModel;
    public final void invoke(SearchQuery.Search searchResult) {
        // Storing the cursor first lets the next request continue after this page.
        viewModel.endCursor = searchResult.pageInfo.endCursor;
        // A new list is filled from the current value, so the published list is a different object
        // from the old one.
        final List<PeopleViewHolderBean> peopleItems = new ArrayList<PeopleViewHolderBean>();
        LoadDataBean<PeopleViewHolderBean> loadData = viewModel.results.getValue();
        if (loadData != null) {
            List<PeopleViewHolderBean> loadingData = loadData.data;
            if (loadingData != null) {
                peopleItems.addAll(loadingData);
            }
        }

        List<PeopleViewHolderBean> newItems = null;
        if (searchResult.nodes != null) {
            newItems = new ArrayList<PeopleViewHolderBean>();
            // A node becomes a bean only if it is a user or an organization carrying its fragment;
            // any other node type, or a missing fragment, is skipped.
            for (SearchQuery.SearchResultItem item : searchResult.nodes) {
                PeopleViewHolderBean bean = null;
                if (item instanceof SearchQuery.AsUser) {
                    PeopleItem sU = ((SearchQuery.AsUser) item).fragments.peopleItem;
                    if (sU != null) {
                        bean = PeopleMapper.fromUser(sU);
                    }
                } else if (item instanceof SearchQuery.AsOrganization) {
                    OrgItem sO = ((SearchQuery.AsOrganization) item).fragments.orgItem;
                    if (sO != null) {
                        bean = PeopleMapper.fromOrganization(sO);
                    }
                }
                if (bean != null) {
                    newItems.add(bean);
                }
            }
        }
        // With null nodes the old rows are republished unchanged under the new state.
        if (newItems != null) {
            peopleItems.addAll(newItems);
        }

        // E.g. 20 rows already shown plus a page of 18 users and 2 organizations publishes 40
        // rows.
        viewModel.results.setValue(new LoadDataBean<PeopleViewHolderBean>(
                LoadState.SUCCEED_LOAD_MORE,
                null,
                peopleItems,
                searchResult.pageInfo.hasNextPage, true));
    }

    @Override
    public Object invoke(Object o) {
        invoke((SearchQuery.Search) o);
        return Unit.INSTANCE;
    }
}
