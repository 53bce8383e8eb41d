package app.ui.loading;

/**
 * Page loading state (LoadDataBean.state): first load, pull-to-refresh and load-more, each with
 * its succeed and error outcome.
 */
public enum LoadState {
    FIRST_LOAD,
    ERROR_FIRST_LOAD,
    SUCCEED_FIRST_LOAD,
    REFRESH,
    SUCCEED_REFRESH,
    ERROR_REFRESH,
    LOAD_MORE,
    SUCCEED_LOAD_MORE,
    ERROR_LOAD_MORE
}
