/*
 * Renders three LiveData streams of a UserActivity into its ProfileBinding, and the kind field
 * picks the branch: 0 for the user-details Resource, 1 for the contribution-stats Resource, and
 * any other value for the follow-state LoadState2. The user-details branch switches between a
 * loading or error panel and the profile content. It fills the profile fields, hides empty rows
 * and sections, and rebinds this package's click callbacks with the latest details. The
 * follow-state branch drives the activity's star action view, which may be null, so each use
 * checks it first. Each branch casts its argument without checking its type.
 */
package app.nav.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;
import app.model.ContributionsData;
import app.core2.GitHubRepository;
import blog.Emoji;
import app.repo.AvatarRevealRunnable;
import app.graphql.UserQuery;
import app.ui.ToolbarUtils;
import app.ui.loading.LoadState2;
import app.ui.loading.Resource;
import ui.util.DateFormatter;

import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import me.majiajie.mygithub.activities.other.user.UserActivity;
import me.majiajie.mygithub.view.StarActionView;

public final class UserObserver implements Observer {
    /**
     * Must match the LiveData this observer is attached to, because onChanged casts its argument
     * to that stream's type without checking.
     */
    public final int kind;
    public final UserActivity activity;

    public UserObserver(UserActivity userActivity, int kind) {
        this.kind = kind;
        this.activity = userActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                {
                    // user info
                    UserActivity userActivity = this.activity;
                    Resource resource = (Resource) object;
                    // A null or still-loading resource falls through to the else branch, which
                    // shows the loading panel.
                    if (resource != null && !resource.isLoading()) {
                        // An error takes precedence over any data. The loading panel stays visible
                        // with the message, the profile is made INVISIBLE (4) rather than GONE,
                        // and the method returns before invalidateOptionsMenu.
                        if (resource.error != null) {
                            ToolbarUtils.setupToolbar(userActivity, ((ProfileBinding) userActivity.getBinding()).secondaryToolbar);
                            ((ProfileBinding) userActivity.getBinding()).layoutLoading.setVisibility(0);
                            ((ProfileBinding) userActivity.getBinding()).coordinatorLayout.setVisibility(4);
                            ((ProfileBinding) userActivity.getBinding()).loadView.showError(resource.error.getMessage());
                            return;
                        }
                        // A finished resource with neither data nor error changes nothing and also
                        // skips the menu refresh at the end.
                        if (resource.data == null) {
                            return;
                        }
                        ViewGroup subContent = ((ProfileBinding) userActivity.getBinding()).layoutSubContent;
                        int next;
                        // Every child of the sub-content layout is made fully transparent before
                        // the profile is shown. The runnable posted on textBio at the end of this
                        // branch runs only after this pass has finished.
                        for (int index = 0; index < subContent.getChildCount(); index = next) {
                            next = index + 1;
                            View child = subContent.getChildAt(index);
                            if (child == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            child.setAlpha(0.0F);
                        }
                        ((ProfileBinding) userActivity.getBinding()).loadView.showContent();
                        ((ProfileBinding) userActivity.getBinding()).layoutLoading.setVisibility(8);
                        ((ProfileBinding) userActivity.getBinding()).coordinatorLayout.setVisibility(0);
                        // The main toolbar replaces the secondary toolbar that the loading and
                        // error states set up.
                        ToolbarUtils.setupToolbar(userActivity, ((ProfileBinding) userActivity.getBinding()).toolbar);
                        UserQuery.UserDetails user = (UserQuery.UserDetails) resource.data;
                        String name = user.name;
                        // Falls back to the login when the name is null or empty, so a user whose
                        // name is "" is titled by their login.
                        userActivity.setTitle(name == null || name.length() == 0 ? user.login : user.name);
                        StarActionView starAction = userActivity.starAction;
                        // The initial star state comes from the loaded details; the follow-state
                        // branch below updates it later.
                        if (starAction != null) {
                            starAction.setStar(user.viewerIsFollowing);
                        }
                        ((ProfileBinding) userActivity.getBinding()).coverPhoto.setImageURI(user.avatarUrl);
                        ((ProfileBinding) userActivity.getBinding()).thumbPhoto.setImageURI(user.avatarUrl);
                        ((ProfileBinding) userActivity.getBinding()).textBio.setText(user.bio);
                        ((ProfileBinding) userActivity.getBinding()).textStarsCount.setText(String.valueOf(user.starredRepositories.totalCount));
                        ((ProfileBinding) userActivity.getBinding()).textRepositoriesCount.setText(String.valueOf(user.repositories.totalCount));
                        ((ProfileBinding) userActivity.getBinding()).textFollowersCount.setText(String.valueOf(user.followers.totalCount));
                        ((ProfileBinding) userActivity.getBinding()).textFollowingCount.setText(String.valueOf(user.following.totalCount));
                        ((ProfileBinding) userActivity.getBinding()).textLogin.setText(user.login);
                        ((ProfileBinding) userActivity.getBinding()).textLocation.setText(user.location);
                        ((ProfileBinding) userActivity.getBinding()).textCompany.setText(user.company);
                        ((ProfileBinding) userActivity.getBinding()).textEmail.setText(user.email);
                        ((ProfileBinding) userActivity.getBinding()).textWebsite.setText(user.websiteUrl);
                        ((ProfileBinding) userActivity.getBinding()).textCreatedAt.setText(DateFormatter.formatOnDate(user.createdAt));
                        LinearLayout layoutLocation = ((ProfileBinding) userActivity.getBinding()).layoutLocation;
                        String location = user.location;
                        // Each optional row is hidden with GONE (8) when its value is null or
                        // empty and shown with VISIBLE (0) otherwise. For example, a location of
                        // "" hides layoutLocation.
                        layoutLocation.setVisibility(location == null || location.length() == 0 ? 8 : 0);
                        ViewGroup layoutWebsite = ((ProfileBinding) userActivity.getBinding()).layoutWebsite;
                        String websiteUrl = user.websiteUrl;
                        layoutWebsite.setVisibility(websiteUrl == null || websiteUrl.length() == 0 ? 8 : 0);
                        ViewGroup layoutEmail = ((ProfileBinding) userActivity.getBinding()).layoutEmail;
                        String email = user.email;
                        layoutEmail.setVisibility(email.length() == 0 ? 8 : 0);
                        LinearLayout layoutCompany = ((ProfileBinding) userActivity.getBinding()).layoutCompany;
                        String company = user.company;
                        layoutCompany.setVisibility(company == null || company.length() == 0 ? 8 : 0);
                        // The status label, divider and layout are shown or hidden together, based
                        // only on whether a status object exists.
                        if (user.status == null) {
                            ((ProfileBinding) userActivity.getBinding()).statusLabel.setVisibility(8);
                            ((ProfileBinding) userActivity.getBinding()).statusDivider.setVisibility(8);
                            ((ProfileBinding) userActivity.getBinding()).layoutStatus.setVisibility(8);
                        } else {
                            ((ProfileBinding) userActivity.getBinding()).statusLabel.setVisibility(0);
                            ((ProfileBinding) userActivity.getBinding()).statusDivider.setVisibility(0);
                            ((ProfileBinding) userActivity.getBinding()).layoutStatus.setVisibility(0);
                            // The repository is fetched from the activity only when a status
                            // exists, since it is used here just for the emoji lookup.
                            GitHubRepository repository = ToolbarUtils.getRepository(userActivity);
                            UserQuery.UserStatus status = user.status;
                            String message = null;
                            String emojiName;
                            String statusEmoji;
                            // Colons are stripped from the emoji code before the lookup, so
                            // ":coffee:" becomes "coffee". A status without an emoji passes null
                            // to findLocalRepo.
                            if (status != null && (statusEmoji = status.emoji) != null) {
                                emojiName = statusEmoji.replace(":", "");
                            } else {
                                emojiName = null;
                            }
                            Emoji emoji = repository.findLocalRepo(emojiName);
                            // When no local emoji matches, only the emoji image is hidden; the
                            // status message is still shown.
                            if (emoji == null) {
                                ((ProfileBinding) userActivity.getBinding()).imageStatusEmoji.setVisibility(8);
                            } else {
                                ((ProfileBinding) userActivity.getBinding()).imageStatusEmoji.setVisibility(0);
                                ((ProfileBinding) userActivity.getBinding()).imageStatusEmoji.setImageURI(emoji.url);
                            }
                            TextView statusMessageView = ((ProfileBinding) userActivity.getBinding()).textStatusMessage;
                            UserQuery.UserStatus currentStatus = user.status;
                            statusMessageView.setText(currentStatus != null ? currentStatus.message : message);
                        }
                        Collection organizationNodes = user.organizations.nodes;
                        // A null or empty organization list hides the whole organizations section,
                        // including its label and divider.
                        if (organizationNodes == null || organizationNodes.isEmpty()) {
                            ((ProfileBinding) userActivity.getBinding()).organizationsLabel.setVisibility(8);
                            ((ProfileBinding) userActivity.getBinding()).organizationsDivider.setVisibility(8);
                            ((ProfileBinding) userActivity.getBinding()).layoutOrganizations.setVisibility(8);
                        } else {
                            ((ProfileBinding) userActivity.getBinding()).organizationsLabel.setVisibility(0);
                            ((ProfileBinding) userActivity.getBinding()).organizationsDivider.setVisibility(0);
                            ((ProfileBinding) userActivity.getBinding()).layoutOrganizations.setVisibility(0);
                            RecyclerView listOrganizations = ((ProfileBinding) userActivity.getBinding()).listOrganizations;
                            List<UserQuery.Node> nodes = user.organizations.nodes;
                            // The emptiness check above already rules out null here, so this check
                            // cannot fail on this path.
                            Objects.requireNonNull(nodes);
                            // The adapter is an inner class of UserActivity built from the loaded
                            // nodes, and each successful delivery replaces the previous adapter.
                            listOrganizations.setAdapter(userActivity.new ItemAdapter(nodes));
                            UserQuery.OrganizationConnection organizations = user.organizations;
                            int totalCount = organizations.totalCount;
                            List<UserQuery.Node> loadedNodes = organizations.nodes;
                            Objects.requireNonNull(loadedNodes);
                            // The more button appears only when the server total is larger than
                            // the number of loaded nodes. For example, totalCount 12 with 10 nodes
                            // shows it and binds OrganizationsClick, while 10 with 10 hides it.
                            if (totalCount > loadedNodes.size()) {
                                ((ProfileBinding) userActivity.getBinding()).btnMoreOrg.setVisibility(0);
                                MaterialButton btnMoreOrg = ((ProfileBinding) userActivity.getBinding()).btnMoreOrg;
                                ToolbarUtils.setClickListener(btnMoreOrg, 0, new OrganizationsClick(userActivity), 1);
                            } else {
                                ((ProfileBinding) userActivity.getBinding()).btnMoreOrg.setVisibility(8);
                            }
                        }
                        // Every click handler is rebound on each successful delivery.
                        // SendEmailClick and OpenUrlClick capture this user object, so they always
                        // act on the latest details.
                        LinearLayout btnStars = ((ProfileBinding) userActivity.getBinding()).btnStars;
                        ToolbarUtils.setClickListener(btnStars, 0, new StarredReposClick(userActivity), 1);
                        LinearLayout btnRepositories = ((ProfileBinding) userActivity.getBinding()).btnRepositories;
                        ToolbarUtils.setClickListener(btnRepositories, 0, new ReposClick(userActivity), 1);
                        LinearLayout btnFollowers = ((ProfileBinding) userActivity.getBinding()).btnFollowers;
                        ToolbarUtils.setClickListener(btnFollowers, 0, new FollowersClick(userActivity), 1);
                        LinearLayout btnFollowing = ((ProfileBinding) userActivity.getBinding()).btnFollowing;
                        ToolbarUtils.setClickListener(btnFollowing, 0, new FollowingClick(userActivity), 1);
                        ImageView btnSendEmail = ((ProfileBinding) userActivity.getBinding()).btnSendEmail;
                        ToolbarUtils.setClickListener(btnSendEmail, 0, new SendEmailClick(user, userActivity), 1);
                        ImageView btnUrl = ((ProfileBinding) userActivity.getBinding()).btnUrl;
                        ToolbarUtils.setClickListener(btnUrl, 0, new OpenUrlClick(user, userActivity), 1);
                        // The flag is set before the runnable is posted, so it is already true
                        // when the runnable runs from textBio's message queue.
                        userActivity.pendingEntryAnimation = true;
                        ((ProfileBinding) userActivity.getBinding()).textBio.post(new AvatarRevealRunnable(userActivity));
                    } else {
                        // In the loading state the secondary toolbar is used, the loading panel is
                        // shown, and the profile is kept INVISIBLE rather than removed.
                        ToolbarUtils.setupToolbar(userActivity, ((ProfileBinding) userActivity.getBinding()).secondaryToolbar);
                        ((ProfileBinding) userActivity.getBinding()).layoutLoading.setVisibility(0);
                        ((ProfileBinding) userActivity.getBinding()).coordinatorLayout.setVisibility(4);
                        ((ProfileBinding) userActivity.getBinding()).loadView.showLoading();
                    }
                    // Reached only after the loading state or a successful render, never after an
                    // error or an empty finished resource, so the options menu is rebuilt only in
                    // those two cases.
                    userActivity.invalidateOptionsMenu();
                    return;
                }
            case 1:
                {
                    // contribution stats
                    UserActivity userActivity = this.activity;
                    Resource resource = (Resource) object;
                    // Only the data is read. An error resource from UserStatsError has null data,
                    // so it leaves the contributions view showing whatever it had before.
                    ContributionsData stats = (ContributionsData) resource.data;
                    if (stats != null) {
                        ((ProfileBinding) userActivity.getBinding()).contributionsView.setData(stats);
                    }
                    return;
                }
            default:
                {
                    // follow state
                    UserActivity userActivity = this.activity;
                    LoadState2 state = (LoadState2) object;
                    // A null or loading state puts the star view into its loading display, if the
                    // star view exists.
                    if (state != null && !state.loading) {
                        Throwable error = state.error;
                        StarActionView starAction;
                        boolean star;
                        // On error the message is shown as a toast and the star is reset to the
                        // state's value, which UserViewModel's error callbacks keep from before
                        // the request. For example, a failed unfollow of a followed user keeps the
                        // value TRUE, so the star stays set. A null value counts as not following.
                        if (error != null) {
                            userActivity.showToast(error.getMessage());
                            starAction = userActivity.starAction;
                            if (starAction == null) {
                                return;
                            }
                            star = Objects.equals(state.value, Boolean.TRUE);
                        } else {
                            Object value = state.value;
                            // A finished state with no error and a null value leaves the star
                            // untouched.
                            if (value == null) {
                                return;
                            }
                            starAction = userActivity.starAction;
                            if (starAction == null) {
                                return;
                            }
                            // The unboxed value is the new follow state set by UserViewModel's
                            // success callbacks.
                            star = (Boolean) value;
                        }
                        starAction.setStar(star);
                    } else {
                        StarActionView starAction = userActivity.starAction;
                        if (starAction != null) {
                            starAction.showLoading();
                        }
                    }
                    return;
                }
        }
    }
}
