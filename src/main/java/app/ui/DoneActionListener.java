/*
 * Editor-action listener for one EditText: when the configured action id arrives, it hides the
 * soft keyboard for that field and runs the given callback, consuming the event. Other actions are
 * left to default handling.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final int $actionId;
    public final Function0<Unit> $done;
    public final EditText $this_setActionClickListener;

    public DoneActionListener(int i, EditText editText, Function0<Unit> done) {
        this.$actionId = i;
        this.$this_setActionClickListener = editText;
        this.$done = done;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int expectedActionId = this.$actionId;
        EditText $this$setActionClickListener = this.$this_setActionClickListener;
        Function0<Unit> $done = this.$done;
        Intrinsics.checkNotNullParameter($this$setActionClickListener, "$this_setActionClickListener");
        Intrinsics.checkNotNullParameter($done, "$done");
        // Returning false lets the framework handle other action ids as it normally would.
        if (i != expectedActionId) {
            return false;
        }
        // Hides the soft keyboard before running the action.
        InputMethodManager inputMethodManager = (InputMethodManager) $this$setActionClickListener.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow($this$setActionClickListener.getWindowToken(), 0);
        }
        $done.invoke();
        return true;
    }
}
