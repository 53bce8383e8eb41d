package app.ui.loading;

/**
 * Page refresh event without paging (collections); the NO_DATA variants finish with an empty list.
 */
public enum LoadEvent {
    FIRST_LOAD,
    SUCCEED_FIRST_LOAD,
    SUCCEED_FIRST_LOAD_NO_DATA,
    ERROR_FIRST_LOAD,
    REFRESH,
    SUCCEED_REFRESH,
    SUCCEED_REFRESH_NO_DATA,
    ERROR_REFRESH
}
