/*
 * Fragment base that holds its host context between onAttach and onDetach, and also the activity
 * when the host is an AppCompatActivity. A lazily created loading dialog uses that cached
 * activity. A toast helper replaces any previous toast.
 */
package app.ui.base;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.github2.LoadingDialog;

import me.majiajie.mygithub.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Stays null when the host context is not an AppCompatActivity, and is cleared again on
     * detach.
     */
    public AppCompatActivity activity;
    public Context context;
    /**
     * Built on first access from whatever activity is cached at that moment, then kept for the
     * fragment's lifetime, even after detach.
     */
    public final Lazy loadingHelper = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(activity);
        }
    });

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        activity = null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // Only an AppCompatActivity host fills activity; any other context is stored only in
        // context.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
    }

    public final void hideLoading() {
        ((LoadingDialog) loadingHelper.getValue()).dismiss();
    }

    public Toast toast;

    public final void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // A null or blank message, such as "  ", shows the error_unknow string instead.
        toast = Toast.makeText(context, msg == null || StringsKt.isBlank(msg) ? getString(R.string.error_unknow) : msg, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }
}
