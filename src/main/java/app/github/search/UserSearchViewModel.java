/*
 * View model for people search, shared through the activity. loadFirstPage resets the cursor and
 * requests the first pageSize USER results for query. It maps user and organization nodes into
 * PeopleViewHolderBean rows in results. SearchFragment drives it, setting query through
 * ObserverAdapter and fetching later pages with UserLoadMoreHandler and UserLoadMoreErrorHandler,
 * which share endCursor and results.
 */
package app.github.search;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.model.SubjectType;
import app.graphql.SearchQuery;
import app.issue.timeline.OrgItem;
import app.issue.timeline.PeopleItem;
import app.mapper.PeopleMapper;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import listitems.PeopleViewHolderBean;

public final class UserSearchViewModel extends BaseViewModel {

    public UserSearchViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Cursor after the last received page; null requests the first page.
     */
    public String endCursor = null;

    /** 每页数量 */
    public final int pageSize = 20;

    /**
     * Null means there has been no search yet or a new keyword has arrived, and ObserverAdapter
     * then shows plain content.
     */
    public final MutableLiveData<LoadDataBean<PeopleViewHolderBean>> results = new MutableLiveData<>();

    public String query = "";

    public final void loadFirstPage() {
        final LoadDataBean<PeopleViewHolderBean> loadData = results.getValue();
        // A first load already in flight is not started again; a null value or any other state
        // starts one. Publishing FIRST_LOAD before the request below is what arms this guard.
        if ((loadData == null ? null : loadData.getState()) == LoadState.FIRST_LOAD) return;

        endCursor = null;
        results.setValue(new LoadDataBean<PeopleViewHolderBean>(LoadState.FIRST_LOAD, null, null, false, true));

        dataRepository.searchRepos(query, SubjectType.USER, null, pageSize, observeSingle(
                "searchUser",
                new Function1<SearchQuery.Search, Unit>() {
                    @Override
                    public Unit invoke(SearchQuery.Search searchResult) {
                        endCursor = searchResult.pageInfo.endCursor;
                        List<PeopleViewHolderBean> peopleItems = null;
                        if (searchResult.nodes != null) {
                            peopleItems = new ArrayList<>();
                            // Nodes other than users and organizations, or nodes lacking the
                            // mapped fragment, are dropped, so a page can hold fewer rows than
                            // pageSize.
                            for (SearchQuery.SearchResultItem item : searchResult.nodes) {
                                PeopleViewHolderBean bean = null;
                                if (item instanceof SearchQuery.AsUser) {
                                    PeopleItem searchUserItem = ((SearchQuery.AsUser) item).fragments.peopleItem;
                                    if (searchUserItem != null)
                                        bean = PeopleMapper.fromUser(searchUserItem);
                                } else if (item instanceof SearchQuery.AsOrganization) {
                                    OrgItem sO = ((SearchQuery.AsOrganization) item).fragments.orgItem;
                                    if (sO != null)
                                        bean = PeopleMapper.fromOrganization(sO);
                                }
                                if (bean != null)
                                    peopleItems.add(bean);
                            }
                        }
                        // Null nodes give an empty list, never null, so success with no matches
                        // differs from the loading state's null data.
                        results.setValue(new LoadDataBean<>(
                                LoadState.SUCCEED_FIRST_LOAD,
                                null,
                                peopleItems == null ? Collections.<PeopleViewHolderBean>emptyList() : peopleItems,
                                searchResult.pageInfo.hasNextPage, true));

                        // Keywords that found nothing are not saved to history.
                        if (peopleItems != null && !peopleItems.isEmpty()) {
                            // 有数据就保存一下
                            dataRepository.saveSearchHistory(query);
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        // A first-page error publishes null data, clearing any rows shown for an
                        // earlier keyword.
                        results.setValue(new LoadDataBean<PeopleViewHolderBean>(LoadState.ERROR_FIRST_LOAD, it, null, false, true));
                        return Unit.INSTANCE;
                    }
                }
        ));
    }
}
