/*
 * Wraps the views of the login_tokenauth_fragment layout so callers get typed references instead
 * of repeated id lookups. inflate builds the view tree and hands its root to bind. bind finds nine
 * child views by id in a fixed order and passes them all to the constructor, which keeps five of
 * them as public fields. The fields are final, and getRoot returns the FrameLayout that bind
 * received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.HexagonProgressViewNew;

public final class AvatarFormBinding implements ViewBinding {
    /**
     * The top-level view of the layout. bind casts the view it is given to FrameLayout, so a
     * layout with any other root type fails there with ClassCastException.
     */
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
     * Stores the root, avatar image, action button, input field and progress view as fields. bind
     * has already checked that every argument is non-null before it calls this.
     */
    public AvatarFormBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImage2, @NonNull MaterialButton actionButton2, @NonNull TextInputEditText inputField2, @NonNull HexagonProgressViewNew progressView2, @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout avatarContainer, @NonNull MaterialCardView cardView, @NonNull TextView titleText, @NonNull TextView textView) {
        this.root = rootView;
        this.avatarImage = avatarImage2;
        this.actionButton = actionButton2;
        this.inputField = inputField2;
        this.progressView = progressView2;
    }

    /**
     * Inflates login_tokenauth_fragment; attached to parent only when attachToParent is true.
     */
    @NonNull
    public static AvatarFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params for
        // the root from parent, while this method decides when the view is attached.
        View root = inflater.inflate(R.layout.login_tokenauth_fragment, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing view throws NullPointerException with its resource name.
     */
    @NonNull
    public static AvatarFormBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when one returns null and control drops out of
        // the nested ifs, id still names the missing view. Example: if avatar_image and
        // action_button are found but input_field is not, id holds R.id.input_field when the throw
        // is reached.
        int id = R.id.avatar_image;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.input_field;
                TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
                    id = R.id.progress_view;
                    HexagonProgressViewNew progressView = ViewBindings.findChildViewById(rootView, id);
                    if (progressView != null) {
                        id = R.id.input_layout;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (inputLayout != null) {
                            id = R.id.avatar_container;
                            ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
                            if (avatarContainer != null) {
                                id = R.id.card_view;
                                MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
                                if (cardView != null) {
                                    id = R.id.title_text;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = R.id.text_view;
                                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // assumes the layout's root is a FrameLayout.
                                            return new AvatarFormBinding((FrameLayout) rootView, avatarImage, actionButton, inputField, progressView, inputLayout, avatarContainer, cardView, titleText, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // crash message identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
