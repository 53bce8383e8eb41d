/*
 * Runs a fingerprint check through FingerprintManagerCompat while a bottom sheet is shown, and
 * reports the outcome to the host activity. The sheet, its view holder, the manager and the flash
 * animation are each created on first use and need an attached context. authenticate shows the
 * sheet and starts a check tied to a fresh cancellation signal. A final error or a success clears
 * that signal, closes the sheet and notifies the callback, while a failed match only flashes an
 * error line so the user can try again. Closing the sheet in any way, or pausing the fragment,
 * cancels a pending check.
 */
package app.fingerprint;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.core2.SettingsStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.ui.ToolbarUtils;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import me.majiajie.mygithub.R;

/**
 * 指纹验证对话框 实现
 * <p>
 * 使用 {@link android.hardware.fingerprint.FingerprintManager} 实现的指纹认证类
 */
@SuppressWarnings("unused")
public final class FingerprintDialogFragment extends BaseFragment implements FingerprintAuthFragment {

    /**
     * Signal of the running check; null before the first attempt and after an attempt ends with an
     * error or a success.
     */
    public CancellationSignal authenticator;

    public final Lazy<BottomSheetDialog> dialog;

    public final Lazy<Animation> mFlashAnimation;

    public final Lazy<FingerprintManagerCompat> fingerprintHelper;

    public final Lazy<ViewHolder> viewHolder;

    public static final int DEFAULT_FLAG = 0;

    public final void cancelAuthentication() {
        // Read once into a local; a missing signal counts as already canceled, so nothing gets
        // canceled.
        final CancellationSignal state = authenticator;
        boolean canceled = true;
        if (state != null) {
            // isCanceled is read while holding the signal's own lock.
            synchronized (state) {
                canceled = state.isCanceled();
            }
        }
        if (!canceled && authenticator != null) {
            authenticator.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelAuthentication();
        // getDialog builds the sheet on its first call, so this can create the sheet even when no
        // check was ever started.
        if (getDialog().isShowing()) {
            getDialog().cancel();
        }
    }

    @Override
    public void authenticate() {
        // Shown before the check starts so the user sees the prompt; the new signal replaces any
        // earlier one.
        getDialog().show();

        authenticator = new CancellationSignal();
        final FingerprintManagerCompat helper = fingerprintHelper.getValue();
        final CancellationSignal cancelState = authenticator;
        final FingerprintManagerCompat.AuthenticationCallback listener = new FingerprintManagerCompat.AuthenticationCallback() {

                    @Override
                    public void onAuthenticationError(final int errorMsgId, final CharSequence errString) {
                        // Cleared before cancel(): the sheet's cancel listener then calls
                        // cancelAuthentication, which finds no signal and stops.
                        authenticator = null;
                        if (getDialog().isShowing()) {
                            getDialog().cancel();
                        }
                        if (callback != null) {
                            callback.onError(errString == null
                                    ? getString(R.string.error_unknow)
                                    : errString.toString());
                        }
                    }

                    // Help hints are ignored; the sheet stays as it is.
                    @Override
                    public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
                    }

                    // A rejected finger leaves the check running and the sheet open; only the
                    // error text is set and flashed.
                    @Override
                    public void onAuthenticationFailed() {
                        viewHolder.getValue().tvError.getValue().setText(2131820641);
                        viewHolder.getValue().tvError.getValue().startAnimation(mFlashAnimation.getValue());
                    }

                    @Override
                    public void onAuthenticationSucceeded(final FingerprintManagerCompat.AuthenticationResult result) {
                        // Same teardown as the error path, but the host gets onSucceeded.
                        authenticator = null;
                        if (getDialog().isShowing()) {
                            getDialog().cancel();
                        }
                        if (callback != null) {
                            callback.onSucceeded();
                        }
                    }
                };
        // With no manager nothing starts, and the sheet stays shown until the user cancels it.
        // No crypto object, flags 0 and a null handler; results reach listener through
        // FingerprintManagerCompat's own callback wrapper.
        helper.authenticate(null, 0, cancelState, listener, null);
    }

    /**
     * Holds the inflated sheet layout; each child view is looked up once, on its first getValue.
     */
    public static final class ViewHolder {

        public final View rootView;

        public final Lazy<TextView> tvTitle;

        public final Lazy<TextView> tvError;

        public final Lazy<ImageView> imgFp;

        public final Lazy<MaterialButton> btnCancel;

        public ViewHolder(final View view) {
            rootView = view;
            tvTitle = LazyKt.lazy(() -> rootView.findViewById(R.id.dialog_fp_title));
            tvError = LazyKt.lazy(() -> rootView.findViewById(R.id.dialog_fingerprint_error));
            imgFp = LazyKt.lazy(() -> rootView.findViewById(R.id.dialog_fingerprint_imgFingerprint));
            btnCancel = LazyKt.lazy(() -> rootView.findViewById(R.id.dialog_fingerprint_btnCancel));
        }
    }

    public FingerprintDialogFragment() {
        super();

        // Each lazy below reads context only when first used, so building the fragment does not
        // need one.
        fingerprintHelper = LazyKt.lazy(() -> FingerprintManagerCompat.from(Objects.requireNonNull(context)));

        // Inflated without a parent; the sheet becomes its container.
        viewHolder = LazyKt.lazy(() -> new ViewHolder(
                LayoutInflater.from(Objects.requireNonNull(context)).inflate(2131427382, null)));

        dialog = LazyKt.lazy(() -> {
            BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(context));
            dialog.setContentView(viewHolder.getValue().rootView);

            // Every cancel of the sheet also cancels a pending check.
            dialog.setOnCancelListener(it -> cancelAuthentication());

            ToolbarUtils.setClickListener(viewHolder.getValue().btnCancel.getValue(), 0, it -> {
                // 点击取消按钮
                cancelAuthentication();
                // cancel() fires the listener above, which calls cancelAuthentication again; that
                // second call sees isCanceled true and does nothing.
                dialog.cancel();
                return Unit.INSTANCE;
            }, 1);

            // 匹配夜间模式
            final Context context = Objects.requireNonNull(this.context);
            final SettingsStore settings = SettingsStore.instance;
            // SettingsStore.instance must be set beforehand; if it is not, this throws
            // UninitializedPropertyAccessException and the sheet is not built.
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            final boolean isNight;
            switch (settings.getTheme()) {
                case DAY:
                    isNight = false;
                    break;
                case NIGHT:
                    isNight = true;
                    break;
                case AUTO:
                    // AUTO follows the system night bit only on API 28+; older versions always use
                    // the day image.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // android 9.0 及以上 则跟随系统判断
                        isNight = (context
                                .getResources()
                                // 根据配置判断当前是否为深色主题
                                .getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK)
                                == Configuration.UI_MODE_NIGHT_YES;
                    } else {
                        isNight = false;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Only night mode swaps the fingerprint image; day mode keeps the layout's default.
            if (isNight) {
                viewHolder.getValue().imgFp.getValue()
                        .setImageResource(2131165331);
            }

            return dialog;
        });

        mFlashAnimation = LazyKt.lazy(() ->
                AnimationUtils.loadAnimation(context, R.anim.anim_flash));
    }

    /**
     * Creates the sheet, with all its setup, on the first call.
     */
    public final BottomSheetDialog getDialog() {
        return dialog.getValue();
    }

    public FingerprintAuthCallback callback;

    /**
     * Hosts must implement FingerprintAuthCallback or attachment throws ClassCastException; the
     * host then receives every result.
     */
    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof FingerprintAuthCallback) {
            callback = (FingerprintAuthCallback) context;
        } else {
            throw new ClassCastException(
                    context + " must implemented " +
                            "IFingerprintAuthCallback");
        }
    }
}
