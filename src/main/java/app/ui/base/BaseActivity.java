/*
 * Base for the app's activities. Before creation it applies the stored language to the base
 * context. In onCreate it picks a day or night theme from the stored setting before the window is
 * built, and it can draw the whole window in grayscale. It keeps whether the enter transition has
 * finished across recreation through the saved-state bundle. It also offers lazily built helpers
 * for a loading dialog and an observer handler tied to the lifecycle. The toast and error-dialog
 * helpers keep the last shown instance in a field, so the next call cancels or dismisses it before
 * showing a new one.
 */
package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import app.core2.Language;
import app.core2.NightMode;
import app.core2.SettingsStore;
import kotlin.jvm.functions.Function0;
import app.github2.LoadingDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.helper.RxObserverHandler;

/**
 * 页面基类
 */
public abstract class BaseActivity extends app.activity.BaseActivity {

    /**
     * onCreate passes this value to setTheme when the setting resolves to day mode; a subclass may
     * override it to use another theme.
     */
    public int getDayTheme() {
        return 2131886320;
    }

    /**
     * onCreate passes this value to setTheme when the setting resolves to night mode; a subclass
     * may override it.
     */
    public int getNightTheme() {
        return 2131886344;
    }

    /**
     * onEnterAnimationComplete sets this to true, onSaveInstanceState stores it and onCreate reads
     * it back, so a recreated activity keeps the value it had before.
     */
    public boolean enterAnimationComplete;

    /**
     * Bundle key used both when saving and when restoring enterAnimationComplete, so both sides
     * must use this same string.
     */
    public final String stateKey = "STATE_ENTER_ANIMATION_COMPLETE";

    /**
     * Built only on first access, with this activity's Lifecycle.
     */
    public final Lazy rxObserverHandler = LazyKt.lazy(new Function0<RxObserverHandler>() {
        @Override
        public RxObserverHandler invoke() {
            return new RxObserverHandler(getLifecycle());
        }
    });

    /**
     * Built on the first call to showLoading or hideLoading and reused afterwards.
     */
    public final Lazy loadingHelper = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(BaseActivity.this);
        }
    });

    @Override
    public void attachBaseContext(Context newBase) {
        // A null base context is passed up unchanged; for any other context SettingsStore.instance
        // must already be set or this throws.
        if (newBase != null) {
            SettingsStore settings = SettingsStore.instance;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }

            Language language = settings.getLanguage();
            // With AUTO the system context is used as is; any other language always gets a
            // configuration context, even when the locale already matches.
            if (language != Language.AUTO) {
                Locale wantedLocale = language.getLocale();

                // The configuration comes straight from the base context's resources and is
                // changed in place before the new context is built from it.
                Configuration configuration = newBase.getResources().getConfiguration();
                Locale currentLocale;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    currentLocale = configuration.getLocales().get(0);
                } else {
                    currentLocale = configuration.locale;
                }
                // 仅在语言不同时切换
                if (!Intrinsics.areEqual(currentLocale != null ? currentLocale.getLanguage() : null, wantedLocale.getLanguage())) {
                    // Locale.setDefault also changes the process-wide default locale, which
                    // affects formatting outside resources as well.
                    Locale.setDefault(wantedLocale);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        configuration.setLocale(wantedLocale);
                    } else {
                        configuration.locale = wantedLocale;
                    }
                }

                // The wrapped configuration context makes this activity's resources resolve with
                // the chosen locale.
                super.attachBaseContext(new ContextWrapper(newBase.createConfigurationContext(configuration)));
                return;
            }
        }
        super.attachBaseContext(newBase);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, because the window and views built there
        // read the current theme.
        SettingsStore settings = SettingsStore.instance;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        NightMode theme = settings.getTheme();
        boolean isNightMode = false;
        switch (theme) {
            case DAY:
                isNightMode = false;
                break;
            case NIGHT:
                isNightMode = true;
                break;
            case AUTO:
                // AUTO follows the system night flag only from Android P on; older versions always
                // get the day theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int uiMode = getResources().getConfiguration().uiMode;
                    if ((uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        isNightMode = true;
                    }
                } else {
                    isNightMode = false;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setTheme(isNightMode ? getNightTheme() : getDayTheme());
        super.onCreate(savedInstanceState);

        settings = SettingsStore.instance;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // When the chineseLocale setting holds true, a hardware layer with a zero-saturation color
        // matrix goes on the decor view, so every view in the window is drawn in grayscale.
        if ((Boolean) settings.chineseLocale.getValue()) {
            //动态灰白化界面
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        // A fresh start resets the flag; a restore takes the saved value and falls back to false
        // if the key is missing.
        if (savedInstanceState != null) {
            enterAnimationComplete = savedInstanceState.getBoolean(stateKey, false);
        } else {
            enterAnimationComplete = false;
        }

    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        enterAnimationComplete = true;
    }

    public final void showLoading(String msg) {
        ((LoadingDialog) loadingHelper.getValue()).show(msg);
    }

    public final void hideLoading() {
        ((LoadingDialog) loadingHelper.getValue()).dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(stateKey, enterAnimationComplete);
    }

    /**
     * The last toast and dialog shown through the helpers below, kept so the next call can cancel
     * or dismiss the old one.
     */
    public Toast toast;
    public AlertDialog dialog;

    public final void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // A null message falls back to the error_unknow string; an empty string is shown as it is.
        if (msg == null) {
            msg = getString(R.string.error_unknow);
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }


    /**
     * The Kotlin callers' form: the default title.
     */
    public final void showErrorDialog(String msg) {
        // Mask 2 makes the static form replace titleRes with its default, so the 0 passed here
        // never becomes the title.
        showErrorDialog(this, msg, 0, 2, null);
    }

    /**
     * Static form that takes the activity explicitly; when bit 2 of mask is set, the given
     * titleRes is replaced by a fixed default.
     */
    public static void showErrorDialog(BaseActivity activity, String msg, @StringRes int titleRes, int mask, Object obj) {
        // 未指定标题时使用默认标题
        if ((mask & 2) != 0) {
            titleRes = 2131820667;
        }
        // The dialog still held in the field is dismissed first, so a new error dialog replaces
        // the earlier one rather than stacking on it.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }

        // A theme id of 0 makes the builder take its theme from the activity's context.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);

        builder.setTitle(titleRes);

        if (msg == null) {
            msg = activity.getString(R.string.error_unknow);
        }

        builder.setMessage(msg);

        // The positive button has no listener, so pressing it only closes the dialog.
        builder.setPositiveButton(android.R.string.yes, null);

        activity.dialog = builder.create();
        activity.dialog.show();
    }
}
