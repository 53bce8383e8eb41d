/*
 * Stages of an update check or APK download, held by UpdateState.
 */
package app.blog2;

public enum UpdateStatus {
    NOR,
    CHECKING,
    DOWNLOADING,
    CHECK_ERROR,
    DOWNLOAD_ERROR,
    DOWNLOAD_SUCCEED,
    NO_NEW,
    HAS_NEW
}
