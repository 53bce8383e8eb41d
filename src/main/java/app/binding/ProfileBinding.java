/*
 * Gives typed access to the views of a user profile screen: header rows, photos, toolbars, count
 * and detail texts, a repository list, a contributions view and a load view. Fields come from two
 * sources. The first group comes from constructor arguments, which callers must supply non-null.
 * The second group is looked up by id inside rootView when the object is constructed. Those
 * looked-up fields are set once and are null when the tree has no view with that id, so code
 * reading them must expect null. getRoot returns the FrameLayout root.
 */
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

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.ContributionsView;
import me.majiajie.mygithub.view.LoadDataView;

public final class ProfileBinding implements ViewBinding {
    /**
     * Top of the view tree. It is the same object as the rootView that every id lookup in the
     * constructor searches from.
     */
    public final FrameLayout root;
    public final LinearLayout headerRow;
    public final LinearLayout bodyRow;
    public final MaterialButton followButton;
    public final LinearLayout actionsRow;
    public final ImageView avatarIcon;
    public final LinearLayout userInfoRow;
    public final ImageView starIcon;
    public final TextView nameText;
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
    /**
     * divider and shadowView are typed as plain View, so any kind of view may be passed for them.
     */
    public final View divider;
    public final View shadowView;
    /**
     * repoList is the RecyclerView the caller supplies. listOrganizations further down is a
     * separate view found by id.
     */
    public final RecyclerView repoList;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingLayout;
    /**
     * Two Toolbars are held, toolbar and secondaryToolbar, and the caller supplies both.
     */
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
    /**
     * emptyView is the last field taken from a constructor argument. Every field after it is
     * filled by an id lookup instead.
     */
    public final View emptyView;
    // Views of other_user_activity that UserActivity and UserObserver read; found by id in the root.
    public final ConstraintLayout layoutSubContent;
    public final LinearLayout layoutLoading;
    public final TextView textBio;
    public final TextView textStarsCount;
    public final TextView textRepositoriesCount;
    public final TextView textFollowersCount;
    public final TextView textFollowingCount;
    public final TextView textLogin;
    public final TextView textLocation;
    public final TextView textCompany;
    public final TextView textEmail;
    public final TextView textWebsite;
    public final TextView textCreatedAt;
    /**
     * The layoutLocation, layoutWebsite, layoutEmail, layoutCompany, layoutStatus and
     * layoutOrganizations containers are looked up separately from their matching text fields, so
     * each row container and its text are different view objects.
     */
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutWebsite;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutCompany;
    public final LinearLayout layoutStatus;
    public final LinearLayout layoutOrganizations;
    public final TextView statusLabel;
    /**
     * statusDivider and organizationsDivider are stored as plain View with no cast, so a view of
     * any type carrying those ids fits.
     */
    public final View statusDivider;
    public final SimpleDraweeView imageStatusEmoji;
    public final TextView textStatusMessage;
    public final TextView organizationsLabel;
    public final View organizationsDivider;
    public final RecyclerView listOrganizations;
    public final MaterialButton btnMoreOrg;
    /**
     * btnStars, btnRepositories, btnFollowers and btnFollowing are LinearLayouts rather than
     * button widgets, so click handling has to be attached to the layouts themselves.
     */
    public final LinearLayout btnStars;
    public final LinearLayout btnRepositories;
    public final LinearLayout btnFollowers;
    public final LinearLayout btnFollowing;
    public final ImageView btnSendEmail;
    public final ImageView btnUrl;

    @Override
    public View getRoot() {
        return this.root;
    }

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
        this.toolbar = toolbar;
        this.collapsingLayout = collapsingLayout;
        this.secondaryToolbar = secondaryToolbar;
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
        // findViewById searches rootView and its descendants and returns the first match, or null
        // when no view carries the id. Each cast throws ClassCastException if the match has
        // another type. The search runs only once, so views added later under these ids are never
        // picked up.
        this.layoutSubContent = (ConstraintLayout) rootView.findViewById(R.id.layoutSubContent);
        this.layoutLoading = (LinearLayout) rootView.findViewById(R.id.layoutLoading);
        this.textBio = (TextView) rootView.findViewById(R.id.textBio);
        this.textStarsCount = (TextView) rootView.findViewById(R.id.textStarsCount);
        this.textRepositoriesCount = (TextView) rootView.findViewById(R.id.textRepositoriesCount);
        this.textFollowersCount = (TextView) rootView.findViewById(R.id.textFollowersCount);
        this.textFollowingCount = (TextView) rootView.findViewById(R.id.textFollowingCount);
        this.textLogin = (TextView) rootView.findViewById(R.id.textLogin);
        this.textLocation = (TextView) rootView.findViewById(R.id.textLocation);
        this.textCompany = (TextView) rootView.findViewById(R.id.textCompany);
        this.textEmail = (TextView) rootView.findViewById(R.id.textEmail);
        this.textWebsite = (TextView) rootView.findViewById(R.id.textWebsite);
        this.textCreatedAt = (TextView) rootView.findViewById(R.id.textCreatedAt);
        this.layoutLocation = (LinearLayout) rootView.findViewById(R.id.layoutLocation);
        this.layoutWebsite = (LinearLayout) rootView.findViewById(R.id.layoutWebsite);
        this.layoutEmail = (LinearLayout) rootView.findViewById(R.id.layoutEmail);
        this.layoutCompany = (LinearLayout) rootView.findViewById(R.id.layoutCompany);
        this.layoutStatus = (LinearLayout) rootView.findViewById(R.id.layoutStatus);
        this.layoutOrganizations = (LinearLayout) rootView.findViewById(R.id.layoutOrganizations);
        this.statusLabel = (TextView) rootView.findViewById(R.id.statusLabel);
        this.statusDivider = rootView.findViewById(R.id.statusDivider);
        // imageStatusEmoji must be a SimpleDraweeView in the layout for this cast to succeed.
        this.imageStatusEmoji = (SimpleDraweeView) rootView.findViewById(R.id.imageStatusEmoji);
        this.textStatusMessage = (TextView) rootView.findViewById(R.id.textStatusMessage);
        this.organizationsLabel = (TextView) rootView.findViewById(R.id.organizationsLabel);
        this.organizationsDivider = rootView.findViewById(R.id.organizationsDivider);
        // The id used for listOrganizations is repository. Renaming that id in the layout leaves
        // this field null.
        this.listOrganizations = (RecyclerView) rootView.findViewById(R.id.repository);
        this.btnMoreOrg = (MaterialButton) rootView.findViewById(R.id.btnMoreOrg);
        this.btnStars = (LinearLayout) rootView.findViewById(R.id.btnStars);
        this.btnRepositories = (LinearLayout) rootView.findViewById(R.id.btnRepositories);
        this.btnFollowers = (LinearLayout) rootView.findViewById(R.id.btnFollowers);
        this.btnFollowing = (LinearLayout) rootView.findViewById(R.id.btnFollowing);
        this.btnSendEmail = (ImageView) rootView.findViewById(R.id.btnSendEmail);
        // A null result here, as with any lookup above, is stored without error and fails only
        // when the field is used.
        this.btnUrl = (ImageView) rootView.findViewById(R.id.btnUrl);
    }
}
