package app.fingerprint;

/**
 * The headless fingerprint fragments (BiometricPrompt on API 28+, the bottom sheet below).
 */
public interface FingerprintAuthFragment {

    void authenticate();
}
