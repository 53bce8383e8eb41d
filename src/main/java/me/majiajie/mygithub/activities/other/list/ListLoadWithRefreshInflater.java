/*
 * Builds a RefreshListBinding by inflating layout_list_load_with_refresh. It does this as a
 * one-argument function object that a binding activity returns from getBindingInflater. The
 * required child views are looked up in a fixed order, and id always holds the one being looked
 * up, so a failure can name it. INSTANCE is a shared instance with no state.
 */
package me.majiajie.mygithub.activities.other.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ListLoadWithRefreshInflater extends FunctionReferenceImpl implements Function1 {
    public static final ListLoadWithRefreshInflater INSTANCE = new ListLoadWithRefreshInflater();

    public final RefreshListBinding invoke(LayoutInflater p0) {
        // Inflates the layout without attaching it to a parent. Its root must be a LinearLayout
        // for the cast at the end to succeed.
        View view = p0.inflate(R.layout.layout_list_load_with_refresh, null, false);
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
            id = R.id.swipe_refresh;
            MySwipeRefreshLayout refreshLayout = (MySwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
            if (refreshLayout != null) {
                id = R.id.view_load;
                LoadDataView loadView = (LoadDataView) ViewBindings.findChildViewById(view, R.id.view_load);
                if (loadView != null) {
                    return new RefreshListBinding((LinearLayout) view, recycler, refreshLayout, loadView);
                }
            }
        }
        // Here id names the first view that was missing. For example, if the recycler is found but
        // the refresh layout is not, id is R.id.swipe_refresh and the exception names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ListLoadWithRefreshInflater() {
        super(1, RefreshListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lme/majiajie/mygithub/databinding/LayoutListLoadWithRefreshBinding;",
                0);
    }

    @Override
    public Object invoke(Object p0) {
        // Bridges the untyped Function1 call to the typed overload; anything other than a
        // LayoutInflater fails the cast.
        return invoke((LayoutInflater) p0);
    }
}
