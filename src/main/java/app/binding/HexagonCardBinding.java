/*
 * Groups the views of a card built around a hexagon progress view: a FrameLayout root, three
 * LinearLayout rows and a title TextView. Only the constructor fills the fields, and getRoot
 * returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import me.majiajie.mygithub.view.HexagonProgressViewNew;

public final class HexagonCardBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final LinearLayout bottomRow;
    public final TextView titleText;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The HexagonProgressViewNew argument is named root, but the root field is set from rootView,
     * the FrameLayout. titleView becomes titleText.
     */
    public HexagonCardBinding(@NonNull FrameLayout rootView, @NonNull HexagonProgressViewNew root, @NonNull MaterialCardView rootCard, @NonNull LinearLayout topRow2, @NonNull LinearLayout middleRow2, @NonNull LinearLayout bottomRow2, @NonNull TextView titleView, @NonNull TextView textView) {
        this.root = rootView;
        this.topRow = topRow2;
        this.middleRow = middleRow2;
        this.bottomRow = bottomRow2;
        this.titleText = titleView;
    }
}
