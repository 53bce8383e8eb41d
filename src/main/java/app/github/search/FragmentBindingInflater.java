/*
 * Builds the paged-list view binding from a layout resource. The typed invoke inflates the root
 * without attaching it, adds it to the parent only when asked, then looks up the required
 * RecyclerView and LoadDataView children. The shared INSTANCE serves as a fragment's binding
 * inflater function, and the three-argument invoke casts its arguments and forwards them to the
 * typed one.
 */
package app.github.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.PagedListBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.view.LoadDataView;

public final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {


    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    public final PagedListBinding invoke(LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false and then calling addView keeps the inflated view as the
        // returned root; when attachToParent is true, viewGroup must be non-null.
        View root = inflater.inflate(2131427414, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // i always holds the ID currently being looked up, so the exception below names whichever
        // required child was missing first.
        int i = 2131231371;
        RecyclerView adapterView = (RecyclerView) ViewBindings.findChildViewById(root, 2131231371);
        if (adapterView != null) {
            i = 2131231632;
            LoadDataView view = (LoadDataView) ViewBindings.findChildViewById(root, 2131231632);
            if (view != null) {
                // The root is cast to FrameLayout, so the layout's root element must be one.
                return new PagedListBinding((FrameLayout) root, adapterView, view);
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentBindingInflater() {
        super(3, PagedListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lme/majiajie/mygithub/databinding/LayoutRecyclerviewLoadBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
