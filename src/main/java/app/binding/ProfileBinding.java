package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import me.majiajie.mygithub.view.ContributionsView;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * Binding for the profile screen: header, stats, info rows, repo list, contributions view, load
 * view and two toolbars. getRoot returns the outer FrameLayout, not coordinatorLayout.
 */
public final class ProfileBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout headerRow;
    public final LinearLayout bodyRow;
    public final MaterialButton followButton;
    public final LinearLayout actionsRow;
    public final ImageView avatarIcon;
    public final LinearLayout userInfoRow;
    public final ImageView starIcon;
    public final TextView nameText;
    /**
     * nameText and bioText sit among the label arguments in the constructor, not beside the other
     * texts; mind that when reordering.
     */
    public final TextView bioText;
    public final SimpleDraweeView avatarPhoto;
    public final SimpleDraweeView coverPhoto;
    public final SimpleDraweeView thumbPhoto;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout statsRow;
    public final ConstraintLayout statsBox;
    public final LinearLayout infoRow;
    public final ConstraintLayout contentBox;
    public final LinearLayout tagsRow;
    public final LinearLayout locationRow;
    public final LinearLayout linksRow;
    public final ConstraintLayout footerBox;
    public final View divider;
    public final View shadowView;
    public final RecyclerView repoList;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingLayout;
    public final Toolbar secondaryToolbar;
    public final TextView reposCountText;
    public final TextView followersCountText;
    public final TextView followingCountText;
    public final TextView gistsCountText;
    public final TextView companyText;
    public final TextView locationText;
    public final TextView blogText;
    public final TextView emailText;
    public final TextView createdText;
    public final TextView updatedText;
    public final TextView languageText;
    public final TextView licenseText;
    public final ContributionsView contributionsView;
    public final LoadDataView loadView;
    public final View emptyView;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The constructor takes 54 views by position, and many share a type: eighteen TextViews,
     * eleven LinearLayouts, six plain Views and two Toolbars. Swapping two of the same type still
     * compiles but binds the wrong view, so call sites must follow this exact order.
     */
    public ProfileBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerRow, @NonNull LinearLayout bodyRow,
            @NonNull MaterialButton followButton, @NonNull LinearLayout actionsRow, @NonNull ImageView avatarIcon,
            @NonNull LinearLayout userInfoRow, @NonNull ImageView starIcon, @NonNull TextView reposLabel,
            @NonNull TextView followersLabel, @NonNull TextView followingLabel, @NonNull TextView nameText,
            @NonNull TextView bioText, @NonNull TextView gistsLabel, @NonNull SimpleDraweeView avatarPhoto,
            @NonNull SimpleDraweeView coverPhoto, @NonNull SimpleDraweeView thumbPhoto,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout statsRow,
            @NonNull ConstraintLayout statsBox, @NonNull LinearLayout detailsRow, @NonNull LinearLayout infoRow,
            @NonNull LinearLayout extraRow, @NonNull ConstraintLayout contentBox, @NonNull LinearLayout tagsRow,
            @NonNull FlexboxLayout tagsFlexbox, @NonNull LinearLayout locationRow, @NonNull LinearLayout linksRow,
            @NonNull ConstraintLayout footerBox, @NonNull ConstraintLayout headerBox, @NonNull View topDivider,
            @NonNull View middleDivider, @NonNull View bottomDivider, @NonNull View divider, @NonNull View shadowView,
            @NonNull RecyclerView repoList, @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull Toolbar secondaryToolbar,
            @NonNull TextView reposCountText, @NonNull TextView followersCountText,
            @NonNull TextView followingCountText, @NonNull TextView gistsCountText, @NonNull TextView companyText,
            @NonNull TextView locationText, @NonNull TextView blogText, @NonNull TextView emailText,
            @NonNull TextView createdText, @NonNull TextView updatedText, @NonNull TextView languageText,
            @NonNull TextView licenseText, @NonNull ContributionsView contributionsView,
            @NonNull LoadDataView loadView, @NonNull View emptyView) {
        // All fields are final and set once here; nothing in this class reassigns or checks them,
        // and @NonNull does not check at run time.
        this.root = rootView;
        this.headerRow = headerRow;
        this.bodyRow = bodyRow;
        this.followButton = followButton;
        this.actionsRow = actionsRow;
        this.avatarIcon = avatarIcon;
        this.userInfoRow = userInfoRow;
        this.starIcon = starIcon;
        this.nameText = nameText;
        this.bioText = bioText;
        // Three SimpleDraweeViews arrive as avatar, cover, thumb; their order alone tells them
        // apart.
        this.avatarPhoto = avatarPhoto;
        this.coverPhoto = coverPhoto;
        this.thumbPhoto = thumbPhoto;
        this.coordinatorLayout = coordinatorLayout;
        this.statsRow = statsRow;
        this.statsBox = statsBox;
        this.infoRow = infoRow;
        this.contentBox = contentBox;
        this.tagsRow = tagsRow;
        this.locationRow = locationRow;
        this.linksRow = linksRow;
        this.footerBox = footerBox;
        this.divider = divider;
        this.shadowView = shadowView;
        this.repoList = repoList;
        // toolbar and secondaryToolbar are both Toolbars; which one a caller gets depends only on
        // argument position.
        this.toolbar = toolbar;
        this.collapsingLayout = collapsingLayout;
        this.secondaryToolbar = secondaryToolbar;
        // The four count texts must arrive in repos, followers, following, gists order.
        this.reposCountText = reposCountText;
        this.followersCountText = followersCountText;
        this.followingCountText = followingCountText;
        this.gistsCountText = gistsCountText;
        this.companyText = companyText;
        this.locationText = locationText;
        this.blogText = blogText;
        this.emailText = emailText;
        this.createdText = createdText;
        this.updatedText = updatedText;
        this.languageText = languageText;
        this.licenseText = licenseText;
        this.contributionsView = contributionsView;
        this.loadView = loadView;
        this.emptyView = emptyView;
    }
}
