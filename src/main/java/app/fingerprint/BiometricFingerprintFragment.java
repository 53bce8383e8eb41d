/*
 * Runs a fingerprint check with the platform BiometricPrompt on API 28+ and reports the outcome to
 * the host activity. onAttach stores the host as the result callback. authenticate creates a fresh
 * cancellation signal and starts the prompt, which is built on first use. onPause and the prompt's
 * negative button cancel any pending signal.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import me.majiajie.mygithub.R;

/**
 * 指纹验证页面 实现
 * <p>
 * 使用 {@link android.hardware.biometrics.BiometricPrompt} 实现的指纹认证类
 */
@SuppressWarnings({"WeakerAccess", "unused"})
@TargetApi(28)
public final class BiometricFingerprintFragment extends BaseFragment implements FingerprintAuthFragment {

    // Built once, on the first getValue, after the fragment has a context.
    public final Lazy<BiometricPrompt> biometricPrompt = LazyKt.lazy(new BiometricPromptFactory(this));

    public static final int DEFAULT_FLAG = 0;

    public BiometricFingerprintFragment() {
        super();
    }

    @Override
    public void authenticate() {
        // A new signal for each attempt; the field is what cancelSignal later cancels.
        cancellationSignal = new CancellationSignal();
        // Callbacks run on the context's main executor; requireNonNull throws if the fragment is
        // not attached.
        biometricPrompt.getValue()
                .authenticate(cancellationSignal,
                        Objects.requireNonNull(context).getMainExecutor(),
                        new BiometricPrompt.AuthenticationCallback() {

                            @Override
                            public void onAuthenticationError(final int errorCode,
                                                              final CharSequence errString) {
                                // When the system gives no message, the generic unknown-error
                                // string is reported instead.
                                if (callback != null) {
                                    callback.onError(errString == null
                                            ? getString(R.string.error_unknow)
                                            : errString.toString());
                                }
                            }

                            @Override
                            public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
                                // Clearing the signal makes a later cancelSignal, such as the one
                                // from onPause, do nothing.
                                cancellationSignal = null;
                                if (callback != null) {
                                    callback.onSucceeded();
                                }
                            }
                        });
    }

    @SuppressWarnings("ConstantConditions")
    public final void cancelSignal() {
        // Does nothing when no signal is pending or it was already canceled.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    public CancellationSignal cancellationSignal;

    @Override
    public final void onPause() {
        super.onPause();
        cancelSignal();
    }

    public FingerprintAuthCallback callback;

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Hosts must implement FingerprintAuthCallback; any other context fails attachment with
        // ClassCastException.
        if (context instanceof FingerprintAuthCallback) {
            callback = (FingerprintAuthCallback) context;
        } else {
            throw new ClassCastException(
                    context + " must implemented " +
                            "IFingerprintAuthCallback");
        }
    }
}
