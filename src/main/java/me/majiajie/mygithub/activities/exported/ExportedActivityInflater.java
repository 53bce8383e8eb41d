/*
 * Inflates the load-data layout with no parent and wraps it in LoadDataBinding, throwing at once,
 * with the resource name, if the load_view child is missing. The typed invoke does the work, and
 * the Object overload casts and delegates to it so the instance can serve as ExportedActivity's
 * Function1 binding inflater.
 */
package me.majiajie.mygithub.activities.exported;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.LoadDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

public final class ExportedActivityInflater extends FunctionReferenceImpl implements Function1 {
    public static final ExportedActivityInflater INSTANCE = new ExportedActivityInflater();

    public ExportedActivityInflater() {
        super(1, LoadDataBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/binding/LoadDataBinding;", 0);
    }

    public final LoadDataBinding invoke(LayoutInflater p0) {
        // The root is cast to FrameLayout below, so the layout's root must be a FrameLayout or a
        // ClassCastException follows.
        View root = p0.inflate(2131427398, null, false);
        int i = R.id.load_view;
        LoadDataView loadView = (LoadDataView) ViewBindings.findChildViewById(root, i);
        if (loadView == null) {
            // The message names the missing id, for example its full resource name for load_view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        return new LoadDataBinding((FrameLayout) root, loadView);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
