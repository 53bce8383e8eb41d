package me.majiajie.mygithub.activities.collections.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.CollectionsEditActivityNewBinding;
import app.binding.ToolbarListBinding;

import functions.OneArgFunction;

import lambdas.MethodReference;

import me.majiajie.mygithub.R;

import util.ViewFinder;

/**
 * Builds CollectionsEditActivityNewBinding from collections_edit_activity_new. It throws if any
 * required view is absent rather than returning a partial binding.
 */
public final class BindingInflater extends MethodReference implements OneArgFunction<LayoutInflater, CollectionsEditActivityNewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, CollectionsEditActivityNewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lme/majiajie/mygithub/databinding/CollectionsEditActivityNewBinding;",
                0);
    }

    @Override
    public final CollectionsEditActivityNewBinding invoke(LayoutInflater p0) {
        // Inflated with no parent, so the XML root's layout params are not applied until the view
        // is attached.
        View view = p0.inflate(R.layout.collections_edit_activity_new, null, false);
        // 记录当前查找的视图 id，缺失时用于报错
        int missingId = R.id.btn_done;
        MaterialButton button = (MaterialButton) ViewFinder.findView(view, R.id.btn_done);
        if (button != null) {
            missingId = R.id.edt_repo_describe;
            TextInputEditText describeEdit = (TextInputEditText) ViewFinder.findView(view, R.id.edt_repo_describe);
            if (describeEdit != null) {
                missingId = R.id.edt_repo_name;
                TextInputEditText nameEdit = (TextInputEditText) ViewFinder.findView(view, R.id.edt_repo_name);
                if (nameEdit != null) {
                    missingId = R.id.inputlayout_describe;
                    TextInputLayout describeLayout = (TextInputLayout) ViewFinder.findView(view, R.id.inputlayout_describe);
                    if (describeLayout != null) {
                        missingId = R.id.inputlayout_name;
                        TextInputLayout nameLayout = (TextInputLayout) ViewFinder.findView(view, R.id.inputlayout_name);
                        if (nameLayout != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = ViewFinder.findView(view, R.id.toolbar);
                            if (toolbarView != null) {
                                Toolbar toolbar = (Toolbar) toolbarView;
                                // The same Toolbar serves as both the root and the toolbar field
                                // of the nested binding.
                                ToolbarListBinding toolbarBinding = new ToolbarListBinding(toolbar, toolbar);
                                // The layout root must remain a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new CollectionsEditActivityNewBinding((LinearLayout) view, button, describeEdit, nameEdit,
                                        describeLayout, nameLayout, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message carries the full resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
