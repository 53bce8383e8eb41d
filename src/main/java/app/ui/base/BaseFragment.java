package app.ui.base;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.compat.CompatActivity;
import app.function.Function0;
import app.github2.LoadingDialog;
import app.util.Intrinsics;
import app.util.LazyFactory;
import app.util.LazyValue;
import app.util.StringReplace;

import me.majiajie.mygithub.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach only when the host is a CompatActivity. It is cleared together with context
     * in O().
     */
    public CompatActivity activity;
    public Context context;
    public final LazyValue loadingHelper = LazyFactory.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            // The dialog is built from whatever activity is held when it is first used.
            return new LoadingDialog(activity);
        }
    });

    @Override
    public void O() {
        super.O();
        context = null;
        activity = null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        if (context instanceof CompatActivity) {
            this.activity = (CompatActivity) context;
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
        // Unlike the activity version, a blank message also falls back to the generic error text.
        toast = Toast.makeText(context, msg == null || StringReplace.isBlank(msg) ? getString(R.string.error_unknow) : msg, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }
}
