package app.ui.loading;

/**
 * State of a one-shot request (Resource2.state).
 */
public enum ResourceState {
    LOADING,
    SUCCEED,
    FAILED
}
