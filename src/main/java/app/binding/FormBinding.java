/*
 * Holds typed references to a form's views: a submit button, username and password fields, a text
 * input layout, and a nested ToolbarListBinding for embedded content. It has only a constructor,
 * so callers must find every view themselves and pass it in. getRoot returns the LinearLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton submitButton;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout inputLayout;
    public final ToolbarListBinding contentBinding;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * inputLayout2 is stored as inputLayout. contentId is a whole binding rather than an id, and
     * becomes contentBinding.
     */
    public FormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton submitButton2, @NonNull TextInputEditText usernameInput2, @NonNull TextInputEditText passwordInput2, @NonNull TextInputLayout labelLayout, @NonNull TextInputLayout inputLayout2, @NonNull ToolbarListBinding contentId) {
        this.root = rootView;
        this.submitButton = submitButton2;
        this.usernameInput = usernameInput2;
        this.passwordInput = passwordInput2;
        this.inputLayout = inputLayout2;
        this.contentBinding = contentId;
    }
}
