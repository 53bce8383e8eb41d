/*
 * Inflates the hexagon card layout and wraps it in HexagonCardBinding. It looks up seven required
 * children in a fixed order, and updates i before each lookup so the final exception names the
 * first one missing. The root is attached to the parent by hand only when attachToRoot is true.
 * The Object overload unboxes its arguments so the instance can serve as JWTAuthFragment's
 * Function3 binding inflater.
 */
package me.majiajie.mygithub.activities.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.binding.HexagonCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.HexagonProgressViewNew;

public final class JWTAuthFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final JWTAuthFragmentInflater INSTANCE = new JWTAuthFragmentInflater();

    public JWTAuthFragmentInflater() {
        super(3, HexagonCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/binding/HexagonCardBinding;", 0);
    }

    public final HexagonCardBinding invoke(LayoutInflater p0, ViewGroup p1, boolean attachToRoot) {
        // p1 supplies layout params but the root is not attached here; p1 must be non-null when
        // attachToRoot is true, or addView throws.
        View rootView = p0.inflate(2131427426, p1, false);
        if (attachToRoot) {
            p1.addView(rootView);
        }
        // Example: if the progress view and the card are found but position_left_top is missing, i
        // holds position_left_top when control reaches the throw.
        int i = R.id.hexagonProgressView;
        HexagonProgressViewNew hexagonProgressView = (HexagonProgressViewNew) ViewBindings.findChildViewById(rootView, R.id.hexagonProgressView);
        if (hexagonProgressView != null) {
            i = R.id.main_church_card;
            MaterialCardView mainChurchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.main_church_card);
            if (mainChurchCard != null) {
                i = R.id.position_left_top;
                LinearLayout p1ChurchDemo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.position_left_top);
                if (p1ChurchDemo != null) {
                    i = R.id.position_middle_top;
                    LinearLayout p2ChurchDemo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.position_middle_top);
                    if (p2ChurchDemo != null) {
                        i = R.id.position_right_top;
                        LinearLayout p3ChurchDemo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.position_right_top);
                        if (p3ChurchDemo != null) {
                            i = R.id.way_text_1;
                            TextView textPosition1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.way_text_1);
                            if (textPosition1 != null) {
                                i = R.id.way_text_2;
                                TextView textPosition2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.way_text_2);
                                if (textPosition2 != null) {
                                    // Every child was found; the root must be a FrameLayout for
                                    // this cast.
                                    return new HexagonCardBinding((FrameLayout) rootView, hexagonProgressView, mainChurchCard, p1ChurchDemo, p2ChurchDemo, p3ChurchDemo, textPosition1, textPosition2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A null Boolean in o2 would throw NullPointerException when unboxed.
        return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
    }
}
