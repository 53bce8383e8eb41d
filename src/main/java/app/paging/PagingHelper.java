package app.paging;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Cursor paging over one list: the fetcher gets (cursor, page size, observer), null cursor for the
 * first page; the page comes back through onLoaded / onLoadMoreLoaded and every state lands on
 * liveData.
 */
public final class PagingHelper<T> {
    public final int pageSize;
    public final Function3<String, Integer, DisposableSingleObserver, Unit> fetcher;
    public final MutableLiveData<LoadDataBean<T>> liveData = new MutableLiveData<>();
    public String cursor;

    public PagingHelper(int pageSize, Function3<String, Integer, DisposableSingleObserver, Unit> fetcher) {
        this.pageSize = pageSize;
        this.fetcher = fetcher;
    }

    /** Kotlin default-argument form: mask bit 1 leaves the page size at its default (30). */
    public PagingHelper(int pageSize, Function3<String, Integer, DisposableSingleObserver, Unit> fetcher, int mask) {
        this((mask & 1) != 0 ? 30 : pageSize, fetcher);
    }

    /**
     * First page or refresh. A refresh in flight is not sent twice; a first load runs only while
     * no data is held.
     */
    public final void load(boolean isRefresh, DisposableSingleObserver observer) {
        LoadDataBean<T> current = liveData.getValue();
        if (isRefresh) {
            if (current != null && current.getState() == LoadState.REFRESH) {
                return;
            }
            if (current != null) {
                current.setState(LoadState.REFRESH);
            }
        } else {
            if (current != null && current.data != null) {
                return;
            }
            if (current != null) {
                current.setState(LoadState.FIRST_LOAD);
            }
        }
        fetcher.invoke(null, pageSize, observer);
    }

    /** Next page after the stored cursor. */
    public final void loadMore(DisposableSingleObserver observer) {
        LoadDataBean<T> current = liveData.getValue();
        if (current != null) {
            current.setState(LoadState.LOAD_MORE);
        }
        fetcher.invoke(cursor, pageSize, observer);
    }

    public final void onLoaded(boolean isRefresh, List<T> list, String endCursor, boolean hasNextPage) {
        cursor = endCursor;
        liveData.setValue(new LoadDataBean<>(isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD, null, list, hasNextPage, true));
    }

    /** A failed refresh keeps the rows shown; a failed first load has none. */
    public final void onLoadFailed(boolean isRefresh, Throwable error) {
        LoadDataBean<T> current = liveData.getValue();
        if (isRefresh) {
            liveData.setValue(new LoadDataBean<>(LoadState.ERROR_REFRESH, error, current == null ? null : current.data, false, true));
        } else {
            liveData.setValue(new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, error, null, false, true));
        }
    }

    /** Appends the page to the rows loaded so far. */
    public final void onLoadMoreLoaded(List<T> list, String endCursor, boolean hasNextPage) {
        cursor = endCursor;
        LoadDataBean<T> current = liveData.getValue();
        List<T> all = new ArrayList<>();
        if (current != null && current.data != null) {
            all.addAll(current.data);
        }
        all.addAll(list);
        liveData.setValue(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, all, hasNextPage, true));
    }

    /** Keeps the rows loaded so far beside the error. */
    public final void onLoadMoreFailed(Throwable error) {
        LoadDataBean<T> current = liveData.getValue();
        liveData.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, error, current == null ? null : current.data, false, true));
    }
}
