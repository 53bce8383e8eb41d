package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.ContributionsView;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * Views of other_user_activity that UserActivity and UserObserver use.
 */
public final class OtherUserActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView repoList;
    public final Toolbar secondaryToolbar;
    public final LoadDataView loadView;
    public final View emptyView;
    public final CollapsingToolbarLayout collapsingLayout;
    public final ConstraintLayout layoutSubContent;
    public final LinearLayout layoutLoading;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final SimpleDraweeView coverPhoto;
    public final SimpleDraweeView thumbPhoto;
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
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutWebsite;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutCompany;
    public final LinearLayout layoutStatus;
    public final LinearLayout layoutOrganizations;
    public final TextView statusLabel;
    public final View statusDivider;
    public final SimpleDraweeView imageStatusEmoji;
    public final TextView textStatusMessage;
    public final TextView organizationsLabel;
    public final View organizationsDivider;
    public final RecyclerView listOrganizations;
    public final MaterialButton btnMoreOrg;
    public final LinearLayout btnStars;
    public final LinearLayout btnRepositories;
    public final LinearLayout btnFollowers;
    public final LinearLayout btnFollowing;
    public final ImageView btnSendEmail;
    public final ImageView btnUrl;
    public final ContributionsView contributionsView;

    private OtherUserActivityBinding(FrameLayout root) {
        this.root = root;
        this.repoList = (RecyclerView) root.findViewById(R.id.repoList);
        this.secondaryToolbar = (Toolbar) root.findViewById(R.id.secondaryToolbar);
        this.loadView = (LoadDataView) root.findViewById(R.id.loadView);
        this.emptyView = (View) root.findViewById(R.id.emptyView);
        this.collapsingLayout = (CollapsingToolbarLayout) root.findViewById(R.id.collapsingLayout);
        this.layoutSubContent = (ConstraintLayout) root.findViewById(R.id.layoutSubContent);
        this.layoutLoading = (LinearLayout) root.findViewById(R.id.layoutLoading);
        this.coordinatorLayout = (CoordinatorLayout) root.findViewById(R.id.coordinatorLayout);
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        this.coverPhoto = (SimpleDraweeView) root.findViewById(R.id.coverPhoto);
        this.thumbPhoto = (SimpleDraweeView) root.findViewById(R.id.thumbPhoto);
        this.textBio = (TextView) root.findViewById(R.id.textBio);
        this.textStarsCount = (TextView) root.findViewById(R.id.textStarsCount);
        this.textRepositoriesCount = (TextView) root.findViewById(R.id.textRepositoriesCount);
        this.textFollowersCount = (TextView) root.findViewById(R.id.textFollowersCount);
        this.textFollowingCount = (TextView) root.findViewById(R.id.textFollowingCount);
        this.textLogin = (TextView) root.findViewById(R.id.textLogin);
        this.textLocation = (TextView) root.findViewById(R.id.textLocation);
        this.textCompany = (TextView) root.findViewById(R.id.textCompany);
        this.textEmail = (TextView) root.findViewById(R.id.textEmail);
        this.textWebsite = (TextView) root.findViewById(R.id.textWebsite);
        this.textCreatedAt = (TextView) root.findViewById(R.id.textCreatedAt);
        this.layoutLocation = (LinearLayout) root.findViewById(R.id.layoutLocation);
        this.layoutWebsite = (LinearLayout) root.findViewById(R.id.layoutWebsite);
        this.layoutEmail = (LinearLayout) root.findViewById(R.id.layoutEmail);
        this.layoutCompany = (LinearLayout) root.findViewById(R.id.layoutCompany);
        this.layoutStatus = (LinearLayout) root.findViewById(R.id.layoutStatus);
        this.layoutOrganizations = (LinearLayout) root.findViewById(R.id.layoutOrganizations);
        this.statusLabel = (TextView) root.findViewById(R.id.statusLabel);
        this.statusDivider = (View) root.findViewById(R.id.statusDivider);
        this.imageStatusEmoji = (SimpleDraweeView) root.findViewById(R.id.imageStatusEmoji);
        this.textStatusMessage = (TextView) root.findViewById(R.id.textStatusMessage);
        this.organizationsLabel = (TextView) root.findViewById(R.id.organizationsLabel);
        this.organizationsDivider = (View) root.findViewById(R.id.organizationsDivider);
        this.listOrganizations = (RecyclerView) root.findViewById(R.id.listOrganizations);
        this.btnMoreOrg = (MaterialButton) root.findViewById(R.id.btnMoreOrg);
        this.btnStars = (LinearLayout) root.findViewById(R.id.btnStars);
        this.btnRepositories = (LinearLayout) root.findViewById(R.id.btnRepositories);
        this.btnFollowers = (LinearLayout) root.findViewById(R.id.btnFollowers);
        this.btnFollowing = (LinearLayout) root.findViewById(R.id.btnFollowing);
        this.btnSendEmail = (ImageView) root.findViewById(R.id.btnSendEmail);
        this.btnUrl = (ImageView) root.findViewById(R.id.btnUrl);
        this.contributionsView = (ContributionsView) root.findViewById(R.id.contributionsView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OtherUserActivityBinding inflate(LayoutInflater inflater) {
        return new OtherUserActivityBinding((FrameLayout) inflater.inflate(R.layout.other_user_activity, null, false));
    }
}
