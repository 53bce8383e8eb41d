/*
 * Holds the views of the Me page layout as public final fields, so screen code reaches each one
 * directly without lookups. The constructor only stores what it is given, in parameter order. It
 * does no lookup or check of its own, so the @NonNull marks are hints to callers, and a null
 * passed in is kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.majiajie.mygithub.view.MySwipeRefreshLayout;

/**
 * View binding of main_me_fragment (the Me page), built by MainMeFragmentInflater.
 */
public final class MeBinding implements ViewBinding {
    /**
     * The layout root, a FrameLayout, returned by getRoot as the fragment's view.
     */
    public final FrameLayout root;
    public final LinearLayout btnFollowers;
    public final LinearLayout btnFollowing;
    public final LinearLayout btnIssues;
    /**
     * The only btn field typed as a MaterialCardView; the other btn fields are LinearLayouts,
     * except btnSetting, which is an ImageView.
     */
    public final MaterialCardView btnNewVersion;
    public final LinearLayout btnOrganizations;
    public final LinearLayout btnRepositories;
    public final ImageView btnSetting;
    public final LinearLayout btnStars;
    public final LinearLayout btnWatching;
    /**
     * A Fresco SimpleDraweeView, so its image is set by URI through Fresco rather than as a
     * bitmap.
     */
    public final SimpleDraweeView imgUser;
    public final Space space;
    /**
     * Typed as the app's MySwipeRefreshLayout, so that class's own members are reachable without a
     * cast.
     */
    public final MySwipeRefreshLayout swipeRefresh;
    public final TextView textFollowers;
    public final TextView textFollowing;
    /**
     * textLogin and textName are AppCompatTextView, unlike the plain TextView fields, so AppCompat
     * text features stay available on them.
     */
    public final AppCompatTextView textLogin;
    public final AppCompatTextView textName;
    public final TextView textNewVersion;
    public final TextView textOrganizations;
    public final TextView textRepositories;
    public final TextView textStarred;
    public final TextView textWatching;
    public final View background;
    public final View viewBottom;

    /**
     * Parameters come in the same order as the fields. Swapping two views of the same type, such
     * as two LinearLayouts, still compiles but binds the wrong view.
     */
    public MeBinding(@NonNull FrameLayout root, @NonNull LinearLayout btnFollowers, @NonNull LinearLayout btnFollowing, @NonNull LinearLayout btnIssues, @NonNull MaterialCardView btnNewVersion, @NonNull LinearLayout btnOrganizations, @NonNull LinearLayout btnRepositories, @NonNull ImageView btnSetting, @NonNull LinearLayout btnStars, @NonNull LinearLayout btnWatching, @NonNull SimpleDraweeView imgUser, @NonNull Space space, @NonNull MySwipeRefreshLayout swipeRefresh, @NonNull TextView textFollowers, @NonNull TextView textFollowing, @NonNull AppCompatTextView textLogin, @NonNull AppCompatTextView textName, @NonNull TextView textNewVersion, @NonNull TextView textOrganizations, @NonNull TextView textRepositories, @NonNull TextView textStarred, @NonNull TextView textWatching, @NonNull View background, @NonNull View viewBottom) {
        this.root = root;
        this.btnFollowers = btnFollowers;
        this.btnFollowing = btnFollowing;
        this.btnIssues = btnIssues;
        this.btnNewVersion = btnNewVersion;
        this.btnOrganizations = btnOrganizations;
        this.btnRepositories = btnRepositories;
        this.btnSetting = btnSetting;
        this.btnStars = btnStars;
        this.btnWatching = btnWatching;
        this.imgUser = imgUser;
        this.space = space;
        this.swipeRefresh = swipeRefresh;
        this.textFollowers = textFollowers;
        this.textFollowing = textFollowing;
        this.textLogin = textLogin;
        this.textName = textName;
        this.textNewVersion = textNewVersion;
        this.textOrganizations = textOrganizations;
        this.textRepositories = textRepositories;
        this.textStarred = textStarred;
        this.textWatching = textWatching;
        this.background = background;
        this.viewBottom = viewBottom;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
