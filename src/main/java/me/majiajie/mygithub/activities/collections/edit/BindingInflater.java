/*
 * Inflates the collection edit layout and wraps its children in a FormBinding, shaped as a
 * one-argument Kotlin function reference so EditCollectionNewActivity can hand it out from
 * getBindingInflater. It looks up six required child views in a fixed order. The first lookup that
 * returns null stops the chain, and the method throws a NullPointerException that names that
 * view's resource.
 */
package me.majiajie.mygithub.activities.collections.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.FormBinding;
import app.binding.ToolbarListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;

import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The class holds no state of its own, so this one shared instance serves every caller.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The arity, owner class, name, signature and flags only describe the reference to
        // Kotlin's reflection and equality checks; neither invoke method reads them.
        super(1, FormBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lme/majiajie/mygithub/databinding/CollectionsEditActivityNewBinding;",
                0);
    }

    @Override
    public Object invoke(Object p0) {
        // Bridges the untyped Function1 call to the typed overload; any argument that is not a
        // LayoutInflater fails with a ClassCastException.
        return invoke((LayoutInflater) p0);
    }

    public final FormBinding invoke(LayoutInflater p0) {
        // With no parent and attachToParent false, the inflated root comes back unattached; the
        // cast at the return needs that root to be a LinearLayout.
        View view = p0.inflate(R.layout.collections_edit_activity_new, null, false);
        // 记录当前查找的视图 id，缺失时用于报错
        int missingId = R.id.btn_done;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_done);
        if (button != null) {
            missingId = R.id.edt_repo_describe;
            TextInputEditText describeEdit = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_repo_describe);
            if (describeEdit != null) {
                missingId = R.id.edt_repo_name;
                TextInputEditText nameEdit = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_repo_name);
                if (nameEdit != null) {
                    missingId = R.id.inputlayout_describe;
                    TextInputLayout describeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputlayout_describe);
                    if (describeLayout != null) {
                        missingId = R.id.inputlayout_name;
                        TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputlayout_name);
                        if (nameLayout != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                Toolbar toolbar = (Toolbar) toolbarView;
                                // The toolbar view is passed as both the root and the toolbar of
                                // the nested binding.
                                ToolbarListBinding toolbarBinding = new ToolbarListBinding(toolbar, toolbar);
                                return new FormBinding((LinearLayout) view, button, describeEdit, nameEdit,
                                        describeLayout, nameLayout, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id, which is appended to the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
