/*
 * Supplies the lazy initializer that builds the fragment's BiometricPrompt, with a title and a
 * negative button whose clicks go to DialogClickListener on the context's main executor.
 */
package app.fingerprint;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import app.collections.DialogClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * BiometricPrompt 构造器
 */
public final class BiometricPromptFactory extends Lambda<BiometricPrompt> implements Function0<BiometricPrompt> {

    public final BiometricFingerprintFragment fragment;
    
    public BiometricPromptFactory(final BiometricFingerprintFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Runs once per fragment through LazyKt.lazy; both texts come from the fragment's string
     * resources, and requireNonNull fails if the fragment has no context.
     */
    @Override
    public final BiometricPrompt invoke() {
        return new BiometricPrompt.Builder(fragment.context)
                .setTitle(fragment.getString(2131820639))
                .setNegativeButton(fragment.getString(2131820585),
                        Objects.requireNonNull(fragment.context).getMainExecutor(),
                        new DialogClickListener(fragment))
                .build();
    }

    // 点击取消按钮时取消验证
    public static void onNegativeButtonClick(final BiometricFingerprintFragment fragment,
                                             final DialogInterface dialog, final int which) {
        // Delegates to cancelSignal; the dialog and the button index are not used.
        fragment.cancelSignal();
    }
}
