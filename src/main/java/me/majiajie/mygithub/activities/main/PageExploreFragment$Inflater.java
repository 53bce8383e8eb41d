/*
 * Inflates main_explore_fragment into a MainExploreFragmentBinding. It is exposed as a singleton
 * three-argument function, so the fragment base class can create the binding without knowing the
 * concrete type.
 */
package me.majiajie.mygithub.activities.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import me.majiajie.mygithub.databinding.MainExploreFragmentBinding;
import app.binding.ToolbarListBinding;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;

public final class PageExploreFragment$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final PageExploreFragment$Inflater INSTANCE = new PageExploreFragment$Inflater();

    /**
     * Inflates with attachToRoot false, then adds the view to p2 itself when p3 is true. In that
     * case p2 must be non-null.
     */
    public final MainExploreFragmentBinding invoke(LayoutInflater p1, ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        final View inflate = p1.inflate(R.layout.main_explore_fragment, p2, false);
        if (p3) {
            p2.addView(inflate);
        }
        // id always holds the view currently being looked up, in the order blog, search, trending.
        // For example, if btn_blog is found but btn_search is absent, the thrown message names
        // btn_search.
        int id = R.id.btn_blog;
        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_blog);
        if (linearLayout != null) {
            id = R.id.btn_search;
            final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_search);
            if (linearLayout2 != null) {
                id = R.id.btn_trending;
                final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_trending);
                if (linearLayout3 != null) {
                    // The toolbar is optional. Without it, the binding's toolbar field is null
                    // instead of an exception being thrown.
                    final View viewById = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    ToolbarListBinding toolbarBinding;
                    if (viewById != null) {
                        final Toolbar toolbar = (Toolbar) viewById;
                        toolbarBinding = new ToolbarListBinding(toolbar, toolbar);
                    } else {
                        toolbarBinding = null;
                    }
                    // The root view is cast to LinearLayout, so a layout with any other root type
                    // fails with ClassCastException.
                    return new MainExploreFragmentBinding((LinearLayout)inflate, linearLayout, linearLayout2, linearLayout3, toolbarBinding);
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PageExploreFragment$Inflater() {
        // Arity 3, plus the name and JVM signature that describe this function reference.
        super(3, MainExploreFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lme/majiajie/mygithub/databinding/MainExploreFragmentBinding;", 0);
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        // Bridge for generic callers. A null third argument fails when the Boolean is unboxed.
        return this.invoke((LayoutInflater) o, (ViewGroup) o2, ((Boolean) o3).booleanValue());
    }
}
