/*
 * Observes the feed page's LiveData, with one class serving two streams chosen by type. Type 0
 * takes a RefreshState and sets the load view, the list and the swipe-refresh layout from it. It
 * checks loading, refreshing, refreshError, loadError and empty in that order, so the first true
 * or non-null field decides the layout. Any other type takes a new PagedList of feed items and
 * submits it to the feed adapter.
 */
package activities.main;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import me.majiajie.mygithub.databinding.MainFeedFragmentBinding;
import app.ui.loading.RefreshState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.main.PageFeedFragmentNew;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

public final class FeedObserver implements Observer<Object> {
    // 0: 动态刷新状态；其他: 新的分页列表
    public final int type;
    public final PageFeedFragmentNew fragment;

    /**
     * type decides which branch of onChanged runs for every value this instance receives.
     */
    public FeedObserver(PageFeedFragmentNew pageFeedFragmentNew, int type) {
        this.type = type;
        this.fragment = pageFeedFragmentNew;
    }

    @Override
    public final void onChanged(Object obj) {
        String message = null;
        switch (this.type) {
            case 0:
                PageFeedFragmentNew pageFeedFragmentNew = this.fragment;
                RefreshState refreshState = (RefreshState) obj;
                int mode = PageFeedFragmentNew.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageFeedFragmentNew, "this$0");
                androidx.viewbinding.ViewBinding binding = pageFeedFragmentNew.binding;

                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

                LoadDataView loadDataView = ((MainFeedFragmentBinding) binding).xmlLoadDataView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadDataView, "mBinding.viewLoad");

                androidx.viewbinding.ViewBinding binding2 = pageFeedFragmentNew.binding;

                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

                RecyclerView recyclerView = (RecyclerView) ((MainFeedFragmentBinding) binding2).list.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.includeList.recycler");

                androidx.viewbinding.ViewBinding binding3 = pageFeedFragmentNew.binding;

                kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);

                MySwipeRefreshLayout mySwipeRefreshLayout = ((MainFeedFragmentBinding) binding3).refreshView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mySwipeRefreshLayout, "mBinding.swipeRefresh");

                FeedErrorHandler feedErrorHandler = new FeedErrorHandler(pageFeedFragmentNew);
                // A null RefreshState throws here rather than being skipped, so the observed value
                // must be non-null.
                Objects.requireNonNull(refreshState);
                // First load: only the progress view shows, the list is GONE, and pull-to-refresh
                // is disabled, so no pull gesture is accepted while the load runs.
                if (refreshState.loading) {
                    loadDataView.showLoading();
                    recyclerView.setVisibility(8);
                    mySwipeRefreshLayout.setEnabled(false);
                    return;
                } else if (refreshState.refreshing) {
                    loadDataView.showContent();
                    recyclerView.setVisibility(0);
                    mySwipeRefreshLayout.setEnabled(true);
                    if (mySwipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    mySwipeRefreshLayout.setRefreshing(true);
                    return;
                } else if (refreshState.refreshError != null) {
                    // The spinner is stopped before the toast, so a repeat delivery of the same
                    // error state finds it idle and shows no second toast. A throwable without a
                    // message passes null to the handler.
                    if (mySwipeRefreshLayout.isRefreshing()) {
                        mySwipeRefreshLayout.setRefreshing(false);
                        Throwable th = refreshState.refreshError;
                        if (th != null) {
                            message = th.getMessage();
                        }
                        feedErrorHandler.invoke(message);
                    }
                    // After a refresh error, the cached list stays on screen instead of being
                    // replaced by an error view.
                    loadDataView.showContent();
                    recyclerView.setVisibility(0);
                    return;
                } else if (refreshState.loadError != null) {
                    mySwipeRefreshLayout.setEnabled(false);
                    recyclerView.setVisibility(8);
                    Throwable th2 = refreshState.loadError;
                    if (th2 != null) {
                        message = th2.getMessage();
                    }
                    loadDataView.showError(message);
                    return;
                } else if (refreshState.empty) {
                    // The empty text is R.string.empty_no_notification. The list is hidden and
                    // pull-to-refresh is disabled.
                    loadDataView.showNoData(R.string.empty_no_notification);
                    recyclerView.setVisibility(8);
                    mySwipeRefreshLayout.setEnabled(false);
                    return;
                } else {
                    // Normal content: pull-to-refresh is enabled again if an earlier loading,
                    // error or empty state turned it off, and any running spinner is stopped.
                    if (!mySwipeRefreshLayout.isEnabled()) {
                        mySwipeRefreshLayout.setEnabled(true);
                    }
                    if (mySwipeRefreshLayout.isRefreshing()) {
                        mySwipeRefreshLayout.setRefreshing(false);
                    }
                    loadDataView.showContent();
                    recyclerView.setVisibility(0);
                    return;
                }
            default:
                PageFeedFragmentNew pageFeedFragmentNew2 = this.fragment;
                PagedList<GitHubFeedInfo> pagedList = (PagedList<GitHubFeedInfo>) obj;
                int mode2 = PageFeedFragmentNew.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageFeedFragmentNew2, "this$0");
                // 把新的分页列表交给适配器的 differ
                pageFeedFragmentNew2.feedAdapter.submitList(pagedList);
                return;
        }
    }
}
