/*
 * Maps one LoadEvent onto a list screen's load view, content view and optional SwipeRefreshLayout.
 * First-load events drive the full-screen load view and hide the content; refresh events keep the
 * content and only move the refresh spinner, and a failed refresh is reported through onMessage
 * instead of an error screen.
 */
package loading;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.loading.LoadEvent;
import kotlin.jvm.functions.Function1;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * Shows a LoadEvent on a list screen: the load view, the content view and the swipe refresh.
 */
public final class LoadEventBinder {

    /**
     * refresh may be null. A failed refresh keeps the content and hands message to onMessage.
     */
    public static void bind(LoadEvent event, LoadDataView loadView, View content, SwipeRefreshLayout refresh, String message, int emptyRes, Function1 onMessage) {
        switch (event) {
            case FIRST_LOAD:
                loadView.showLoading();
                content.setVisibility(View.GONE);
                // Pull-to-refresh is disabled during the first load so no swipe can start a
                // refresh on top of it.
                if (refresh != null) refresh.setEnabled(false);
                break;
            case SUCCEED_FIRST_LOAD:
            case SUCCEED_REFRESH:
                if (refresh != null) {
                    refresh.setEnabled(true);
                    refresh.setRefreshing(false);
                }
                loadView.showContent();
                content.setVisibility(View.VISIBLE);
                break;
            case SUCCEED_FIRST_LOAD_NO_DATA:
            case SUCCEED_REFRESH_NO_DATA:
                if (refresh != null) {
                    refresh.setEnabled(true);
                    refresh.setRefreshing(false);
                }
                loadView.showNoData(emptyRes);
                // The content may itself be the refresh layout; it is then left visible so the
                // re-enabled refresh can still be swiped on an empty list.
                if (content != refresh) content.setVisibility(View.GONE);
                break;
            case ERROR_FIRST_LOAD:
                if (refresh != null) refresh.setEnabled(false);
                loadView.showError(message);
                content.setVisibility(View.GONE);
                break;
            case REFRESH:
                // Starts the spinner only if it is not already showing, e.g. when the user's own
                // swipe started it.
                if (refresh != null && !refresh.isRefreshing()) refresh.setRefreshing(true);
                break;
            case ERROR_REFRESH:
                if (refresh != null) refresh.setRefreshing(false);
                // onMessage must be non-null for this event; it receives the same message text a
                // first-load error would show.
                onMessage.invoke(message);
                break;
        }
    }
}
