/*
 * Bottom sheet dialog fragment whose only addition is a toast helper that cancels the previous
 * toast before showing the next one.
 */
package app.ui.base;

import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.majiajie.mygithub.R;

public class BaseBottomSheet extends BottomSheetDialogFragment {

    public Toast toast;

    public final void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // A null message becomes the error_unknow string; an empty one is shown unchanged.
        if (msg == null) {
            msg = getString(R.string.error_unknow);
        }
        toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }
}
