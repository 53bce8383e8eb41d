package app.github2;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The screen's one loading dialog: show(msg) opens it (or changes its text), dismiss() closes it.
 */
public final class LoadingDialog {
    private final Context context;
    private ProgressDialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public final void show(String msg) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
        }
        dialog.setMessage(msg);
        dialog.show();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
