/*
 * Receives the outcome of a fingerprint check: success or an error message.
 */
package app.fingerprint;

public interface FingerprintAuthCallback {

    void onSucceeded();

    void onError(final String error);

}
