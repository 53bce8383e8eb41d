package app.github2;

/**
 * Status of the data handed to a typed Epoxy controller.
 */
public enum DataStatus {
    LOADING,
    SUCCEED,
    FAILED
}
