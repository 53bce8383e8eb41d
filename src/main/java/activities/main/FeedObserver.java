package activities.main;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.binding.FeedBinding;
import app.ui.loading.RefreshState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.main.PageFeedFragmentNew;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

/**
 * Type 0 renders a RefreshState into the load view, list and swipe layout; any other type hands a
 * new paged list to the adapter's differ.
 */
public final class FeedObserver implements androidx.lifecycle.r_2 {
    // 0: 动态刷新状态；其他: 新的分页列表
    public final int type;
    public final PageFeedFragmentNew fragment;

    public FeedObserver(PageFeedFragmentNew pageFeedFragmentNew, int type) {
        this.type = type;
        this.fragment = pageFeedFragmentNew;
    }

    @Override // androidx.lifecycle.r_2
    public final void a(Object obj) {
        String message = null;
        switch (this.type) {
            case 0:
                PageFeedFragmentNew pageFeedFragmentNew = this.fragment;
                RefreshState refreshState = (RefreshState) obj;
                int mode = PageFeedFragmentNew.DEFAULT_MODE;

                b3.a_2.g(pageFeedFragmentNew, "this$0");
                q1.a_2 binding = pageFeedFragmentNew.binding;

                b3.a_2.e(binding);

                LoadDataView loadDataView = ((FeedBinding) binding).viewLoad;
                b3.a_2.f(loadDataView, "mBinding.viewLoad");

                q1.a_2 binding2 = pageFeedFragmentNew.binding;

                b3.a_2.e(binding2);

                RecyclerView recyclerView = (RecyclerView) ((FeedBinding) binding2).includeList.recycler;
                b3.a_2.f(recyclerView, "mBinding.includeList.recycler");

                q1.a_2 binding3 = pageFeedFragmentNew.binding;

                b3.a_2.e(binding3);

                MySwipeRefreshLayout mySwipeRefreshLayout = ((FeedBinding) binding3).swipeRefresh;
                b3.a_2.f(mySwipeRefreshLayout, "mBinding.swipeRefresh");

                FeedErrorHandler feedErrorHandler = new FeedErrorHandler(pageFeedFragmentNew);
                // A null state throws NullPointerException here rather than rendering anything.
                Objects.requireNonNull(refreshState);
                // Order matters: loading wins over refreshing, then refresh error, load error,
                // empty, and finally plain content. A state with several flags set renders only
                // the first match.
                if (refreshState.loading) {
                    loadDataView.showLoading();
                    recyclerView.setVisibility(8);
                    mySwipeRefreshLayout.setEnabled(false);
                    return;
                } else if (refreshState.refreshing) {
                    loadDataView.showContent();
                    recyclerView.setVisibility(0);
                    mySwipeRefreshLayout.setEnabled(true);
                    if (mySwipeRefreshLayout.c) {
                        return;
                    }
                    mySwipeRefreshLayout.setRefreshing(true);
                    return;
                } else if (refreshState.refreshError != null) {
                    if (mySwipeRefreshLayout.c) {
                        mySwipeRefreshLayout.setRefreshing(false);
                        Throwable th = refreshState.refreshError;
                        if (th != null) {
                            message = th.getMessage();
                        }
                        feedErrorHandler.invoke(message);
                    }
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
                    loadDataView.showNoData(R.string.empty_no_notification);
                    recyclerView.setVisibility(8);
                    mySwipeRefreshLayout.setEnabled(false);
                    return;
                } else {
                    // Plain content re-enables pull to refresh, which the loading, load error and
                    // empty branches turn off.
                    if (!mySwipeRefreshLayout.isEnabled()) {
                        mySwipeRefreshLayout.setEnabled(true);
                    }
                    if (mySwipeRefreshLayout.c) {
                        mySwipeRefreshLayout.setRefreshing(false);
                    }
                    loadDataView.showContent();
                    recyclerView.setVisibility(0);
                    return;
                }
            default:
                PageFeedFragmentNew pageFeedFragmentNew2 = this.fragment;
                c1.j_2 pagedList = (c1.j_2) obj;
                int mode2 = PageFeedFragmentNew.DEFAULT_MODE;

                b3.a_2.g(pageFeedFragmentNew2, "this$0");
                // 把新的分页列表交给适配器的 differ
                c1.a_2 pagedListDiffer = pageFeedFragmentNew2.adapter.d;
                // While the differ holds neither a current list nor a snapshot, the new list's k()
                // value is adopted; afterwards a list with a different k() throws
                // IllegalArgumentException.
                if (pagedList != null) {
                    if (pagedListDiffer.e == null && pagedListDiffer.f == null) {
                        pagedListDiffer.d = pagedList.k();
                    } else if (pagedList.k() != pagedListDiffer.d) {
                        throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
                    }
                }
                // Bumped on every call, even when the same list arrives again, and passed to the
                // background diff along with the lists.
                int generation = ++pagedListDiffer.g;
                c1.j_2 current = pagedListDiffer.e;
                if (pagedList != current) {
                    c1.j_2 snapshot = pagedListDiffer.f;
                    c1.j_2 previous = snapshot != null ? snapshot : current;
                    // A null list clears the differ: all old rows are removed from position 0 and
                    // whichever of current or snapshot was held is dropped.
                    if (pagedList == null) {
                        int count = pagedListDiffer.a();
                        c1.j_2 pagedList4 = pagedListDiffer.e;
                        if (pagedList4 != null) {
                            pagedList4.s(pagedListDiffer.h);
                            pagedListDiffer.e = null;
                        } else if (pagedListDiffer.f != null) {
                            pagedListDiffer.f = null;
                        }
                        pagedListDiffer.a.a(0, count);
                        pagedListDiffer.b(previous, null, null);
                    } else if (current == null && snapshot == null) {
                        pagedListDiffer.e = pagedList;
                        pagedList.d(null, pagedListDiffer.h);
                        pagedListDiffer.a.c(0, pagedList.size());
                        pagedListDiffer.b(null, pagedList, null);
                    } else {
                        // Otherwise the current list becomes the snapshot so the state check below
                        // passes; a differ already holding a snapshot keeps it.
                        if (current != null) {
                            current.s(pagedListDiffer.h);
                            c1.j_2 pagedList5 = pagedListDiffer.e;
                            pagedListDiffer.f = !pagedList5.m() ? new c1.p_2<>(pagedList5) : pagedList5;
                            pagedListDiffer.e = null;
                        }
                        c1.j_2 oldSnapshot = pagedListDiffer.f;
                        if (oldSnapshot == null || pagedListDiffer.e != null) {
                            throw new IllegalStateException("must be in snapshot state to diff");
                        }
                        c1.j_2 newSnapshot = pagedList.m() ? pagedList : new c1.p_2<>(pagedList);
                        // The diff is handed to execute() together with generation and the new
                        // list.
                        pagedListDiffer.b.a.execute(new c1.b_2(pagedListDiffer, oldSnapshot, newSnapshot, generation, pagedList, null));
                    }
                }
                return;
        }
    }
}
