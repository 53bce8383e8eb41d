/*
 * Builds a MeBinding from a freshly inflated layout, shaped as a three-argument function taking an
 * inflater, an optional parent and an attach flag. The typed invoke inflates the layout and
 * optionally adds it to the parent. It then looks up 23 required child views in a fixed order, and
 * each lookup runs only if the previous one found its view. When all exist, they and the root,
 * cast to FrameLayout, build the binding. Otherwise the first missing id is reported in a
 * NullPointerException. The object holds no state, so one shared INSTANCE serves every caller.
 */
package me.majiajie.mygithub.activities.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import app.binding.MeBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Its identity is carried by the constructor's metadata and its behaviour by the typed invoke,
 * which the generic invoke delegates to.
 */
public final class MainMeFragmentInflater extends FunctionReferenceImpl implements Function3 {

    public MainMeFragmentInflater() {
        // Passes arity 3 and the owner class, name and JVM signature that describe the referenced
        // inflate function; the final argument is a flags value of 0.
        super(3, MeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lme/majiajie/mygithub/databinding/MainMeFragmentBinding;", 0);
    }

    /**
     * Precondition: p0 is non-null, and p1 may be null only when p2 is false, because attaching
     * calls p1.addView. The returned binding's root is always the inflated view, never the parent.
     */
    public final MeBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating with attachToRoot false returns the layout's own root view, which the binding
        // needs, while p1 can still supply layout parameters; attaching is done by hand below.
        View view = p0.inflate(2131427435, p1, false);
        // Adding the view after inflation gives the same attached result as attaching inside
        // inflate, but leaves view pointing at the layout root rather than at p1.
        if (p2) {
            p1.addView(view);
        }
        // id of the view being looked up, reported if it is missing
        int id = 2131230894;
        // Start of the lookup chain. findChildViewById returns null when no descendant has the id.
        // A found view of the wrong type makes the cast throw ClassCastException instead of the
        // missing-view error.
        LinearLayout btnFollowers = (LinearLayout) ViewBindings.findChildViewById(view, 2131230894);
        // Each nested null check guards the next lookup and leaves id holding the id that failed.
        // Example: if the followers and following buttons are found but the issues button is not,
        // id was last set to the issues button's id. The chain then falls through and that
        // resource is named in the error.
        if (btnFollowers != null) {
            id = 2131230895;
            LinearLayout btnFollowing = (LinearLayout) ViewBindings.findChildViewById(view, 2131230895);
            if (btnFollowing != null) {
                id = 2131230899;
                LinearLayout btnIssues = (LinearLayout) ViewBindings.findChildViewById(view, 2131230899);
                if (btnIssues != null) {
                    id = 2131230910;
                    // This lookup expects a MaterialCardView. Changing that element's type in the
                    // layout means changing this cast and the matching MeBinding constructor
                    // parameter together.
                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131230910);
                    if (cardView != null) {
                        id = 2131230914;
                        LinearLayout btnOrganizations = (LinearLayout) ViewBindings.findChildViewById(view, 2131230914);
                        if (btnOrganizations != null) {
                            id = 2131230929;
                            LinearLayout btnRepositories = (LinearLayout) ViewBindings.findChildViewById(view, 2131230929);
                            if (btnRepositories != null) {
                                id = 2131230933;
                                // The settings button is looked up as an ImageView, while the
                                // other buttons in the chain are cast to LinearLayout.
                                ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(view, 2131230933);
                                if (btnSetting != null) {
                                    id = 2131230936;
                                    LinearLayout btnStars = (LinearLayout) ViewBindings.findChildViewById(view, 2131230936);
                                    if (btnStars != null) {
                                        id = 2131230947;
                                        LinearLayout btnWatching = (LinearLayout) ViewBindings.findChildViewById(view, 2131230947);
                                        if (btnWatching != null) {
                                            id = 2131231161;
                                            SimpleDraweeView draweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, 2131231161);
                                            if (draweeView != null) {
                                                id = 2131231430;
                                                Space space = (Space) ViewBindings.findChildViewById(view, 2131231430);
                                                if (space != null) {
                                                    id = 2131231454;
                                                    // The layout element must be MySwipeRefreshLayout or
                                                    // a subclass of it for this cast to succeed.
                                                    MySwipeRefreshLayout swipeRefresh = (MySwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                                            2131231454);
                                                    if (swipeRefresh != null) {
                                                        id = 2131231554;
                                                        TextView textView1554 = (TextView) ViewBindings.findChildViewById(view, 2131231554);
                                                        if (textView1554 != null) {
                                                            id = 2131231556;
                                                            TextView textView1556 = (TextView) ViewBindings.findChildViewById(view, 2131231556);
                                                            if (textView1556 != null) {
                                                                id = 2131231578;
                                                                // These two lookups are cast to AppCompatTextView,
                                                                // while the plain TextView lookups around them
                                                                // accept any TextView subclass.
                                                                AppCompatTextView appCompatTextView1578 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        2131231578);
                                                                if (appCompatTextView1578 != null) {
                                                                    id = 2131231579;
                                                                    AppCompatTextView appCompatTextView1579 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            2131231579);
                                                                    if (appCompatTextView1579 != null) {
                                                                        id = 2131231580;
                                                                        TextView textView1580 = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131231580);
                                                                        if (textView1580 != null) {
                                                                            id = 2131231587;
                                                                            TextView textView1587 = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131231587);
                                                                            if (textView1587 != null) {
                                                                                id = 2131231598;
                                                                                TextView textView1598 = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131231598);
                                                                                if (textView1598 != null) {
                                                                                    id = 2131231604;
                                                                                    TextView textView1604 = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131231604);
                                                                                    if (textView1604 != null) {
                                                                                        id = 2131231618;
                                                                                        TextView textView1618 = (TextView) ViewBindings.findChildViewById(view,
                                                                                                2131231618);
                                                                                        if (textView1618 != null) {
                                                                                            id = 2131231635;
                                                                                            // The last two lookups keep the result as a plain
                                                                                            // View, so any view type carrying these ids
                                                                                            // satisfies them.
                                                                                            View view1635 = ViewBindings.findChildViewById(view, 2131231635);
                                                                                            if (view1635 != null) {
                                                                                                id = 2131231636;
                                                                                                View view1636 = ViewBindings.findChildViewById(view, 2131231636);
                                                                                                if (view1636 != null) {
                                                                                                    // Reached only when all 23 lookups succeeded. The
                                                                                                    // root must be a FrameLayout or the cast throws. The
                                                                                                    // argument order must match the MeBinding
                                                                                                    // constructor exactly, because many neighbouring
                                                                                                    // parameters share a type and a swap would still
                                                                                                    // compile.
                                                                                                    return new MeBinding((FrameLayout) view, btnFollowers,
                                                                                                            btnFollowing, btnIssues, cardView, btnOrganizations,
                                                                                                            btnRepositories, btnSetting, btnStars, btnWatching, draweeView,
                                                                                                            space, swipeRefresh, textView1554, textView1556, appCompatTextView1578,
                                                                                                            appCompatTextView1579, textView1580, textView1587, textView1598, textView1604,
                                                                                                            textView1618, view1635, view1636);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed null check. id still holds the id of the first view
        // not found, and getResourceName turns it into that resource's name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message ends with
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attach).booleanValue());
    }

    /**
     * Single shared instance; with no fields, one object can serve every inflation, and
     * PageMeFragment returns it as its binding inflater.
     */
    public static final MainMeFragmentInflater INSTANCE = new MainMeFragmentInflater();
}
