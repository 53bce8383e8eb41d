package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.majiajie.mygithub.view.HexagonProgressViewNew;

/**
 * Binding for an avatar form: image, input field, action button and a HexagonProgressViewNew, all
 * fixed at construction.
 */
public final class AvatarFormBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView avatarImage;
    public final MaterialButton actionButton;
    public final TextInputEditText inputField;
    public final HexagonProgressViewNew progressView;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Several parameters share a type, such as the two TextViews, so swapping them at a call site
     * compiles yet binds the wrong view.
     */
    public AvatarFormBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImage2, @NonNull MaterialButton actionButton2, @NonNull TextInputEditText inputField2, @NonNull HexagonProgressViewNew progressView2, @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout avatarContainer, @NonNull MaterialCardView cardView, @NonNull TextView titleText, @NonNull TextView textView) {
        this.root = rootView;
        this.avatarImage = avatarImage2;
        this.actionButton = actionButton2;
        this.inputField = inputField2;
        this.progressView = progressView2;
    }
}
