/*
 * Renders the profile page from three LiveData streams, one observer per stream, chosen by type.
 * Type 0 fills the header from a UserEntity, or shows the logged-out header when it is null. Type
 * 1 drives the swipe-refresh spinner from a Resource2 with a ResourceState. Any other type shows
 * or hides the new-version card from an UpdateState. Every branch reads the fragment's binding,
 * which must be non-null when a value arrives.
 */
package activities.main;

import androidx.lifecycle.Observer;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import app.binding.MeBinding;
import app.entity.UserEntity;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import app.blog2.UpdateState;
import app.blog2.UpdateStatus;
import app.ui.ToolbarUtils;

public final class MeObserver implements Observer<Object> {
    // 0: 用户信息；1: 刷新状态；其他: 新版本状态
    public final int type;
    public final PageMeFragment fragment;

    public MeObserver(PageMeFragment pageMeFragment, int type) {
        this.type = type;
        this.fragment = pageMeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateStatus updateStatus = null;
        switch (this.type) {
            case 0:
                PageMeFragment pageMeFragment = this.fragment;
                UserEntity user = (UserEntity) obj;
                int mode = PageMeFragment.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageMeFragment, "this$0");
                // A non-null user fills the login, name and avatar, and tapping the avatar then
                // runs OpenViewerAction.
                if (user != null) {
                    androidx.viewbinding.ViewBinding binding = pageMeFragment.binding;

                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

                    MeBinding meBinding = (MeBinding) binding;
                    meBinding.textLogin.setText(user.login);
                    meBinding.textName.setText(user.name);
                    meBinding.imgUser.setImageURI(user.avatarUrl);

                    SimpleDraweeView simpleDraweeView = meBinding.imgUser;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simpleDraweeView, "mBinding.imgUser");
                    // Both branches replace the avatar's click action on each update, so it
                    // matches whether a user is loaded.
                    ToolbarUtils.setClickListener(simpleDraweeView, 0, new OpenViewerAction(pageMeFragment), 1);

                    TextView textView = meBinding.textRepositories;
                    int repositories = user.repositoriesTotalCount;
                    // Counts of 0 or below show as blank text: 0 gives "" and 12 gives "12". The
                    // same rule holds for the six counters in this block.
                    textView.setText(repositories > 0 ? String.valueOf(repositories) : "");

                    TextView textView2 = meBinding.textOrganizations;
                    int organizations = user.organizationsTotalCount;
                    textView2.setText(organizations > 0 ? String.valueOf(organizations) : "");

                    TextView textView3 = meBinding.textStarred;
                    int starred = user.starredTotalCount;
                    textView3.setText(starred > 0 ? String.valueOf(starred) : "");

                    TextView textView4 = meBinding.textWatching;
                    int watching = user.watchingTotalCount;
                    textView4.setText(watching > 0 ? String.valueOf(watching) : "");

                    TextView textView5 = meBinding.textFollowing;
                    int following = user.followingTotalCount;
                    textView5.setText(following > 0 ? String.valueOf(following) : "");

                    TextView textView6 = meBinding.textFollowers;
                    int followers = user.followersTotalCount;
                    textView6.setText(followers > 0 ? String.valueOf(followers) : "");
                    return;
                }
                // With no user, the header shows the not-logged-in text, the name is blanked and
                // the avatar's image controller is removed.
                androidx.viewbinding.ViewBinding binding2 = pageMeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

                MeBinding meBinding2 = (MeBinding) binding2;
                meBinding2.textLogin.setText(R.string.not_login);
                meBinding2.textName.setText("");
                meBinding2.imgUser.setController(null);

                final SimpleDraweeView simpleDraweeView2 = meBinding2.imgUser;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simpleDraweeView2, "mBinding.imgUser");
                // The avatar then gets MeTitleClickListener instead of the viewer action.
                ToolbarUtils.setClickListener(simpleDraweeView2, 0, new MeTitleClickListener(pageMeFragment), 1);
                return;
            case 1:
                PageMeFragment pageMeFragment2 = this.fragment;
                Resource2 resource22 = (Resource2) obj;
                int mode2 = PageMeFragment.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageMeFragment2, "this$0");
                // The resource is dereferenced without a null check, so this stream must not
                // deliver null.
                ResourceState state = (ResourceState) resource22.state;
                switch (state) {
                    case LOADING: {
                        androidx.viewbinding.ViewBinding binding5 = pageMeFragment2.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                        ((MeBinding) binding5).swipeRefresh.setRefreshing(true);
                        break;
                    }
                    case SUCCEED: {
                        androidx.viewbinding.ViewBinding binding6 = pageMeFragment2.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                        ((MeBinding) binding6).swipeRefresh.setRefreshing(false);
                        break;
                    }
                    case FAILED: {
                        androidx.viewbinding.ViewBinding binding7 = pageMeFragment2.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                        ((MeBinding) binding7).swipeRefresh.setRefreshing(false);
                        // FAILED stops the spinner and shows the resource message as a toast; the
                        // message is cast to String.
                        pageMeFragment2.showToast((String) resource22.message);
                        break;
                    }
                    default:
                        break;
                }
                return;
            default:
                PageMeFragment pageMeFragment3 = this.fragment;
                UpdateState updateState = (UpdateState) obj;
                int mode3 = PageMeFragment.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageMeFragment3, "this$0");
                // A null UpdateState leaves updateStatus null, which falls through to hiding the
                // card.
                if (updateState != null) {
                    updateStatus = updateState.status;
                }

                if (updateStatus == UpdateStatus.HAS_NEW) {
                    androidx.viewbinding.ViewBinding binding8 = pageMeFragment3.binding;

                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding8);

                    MeBinding meBinding4 = (MeBinding) binding8;
                    // The card becomes visible (0 is View.VISIBLE). Its text is
                    // R.string.blog_new_version_message formatted with lastVersionName.
                    meBinding4.btnNewVersion.setVisibility(0);
                    androidx.viewbinding.ViewBinding binding9 = pageMeFragment3.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding9);

                    TextView textView7 = ((MeBinding) binding9).textNewVersion;
                    Object[] objArr = {updateState.lastVersionName};
                    textView7.setText(pageMeFragment3.requireContext().getString(R.string.blog_new_version_message, objArr));

                    MaterialCardView materialCardView = meBinding4.btnNewVersion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView, "mBinding.btnNewVersion");
                    // Tapping the card runs OpenNewVersionAction for this fragment.
                    ToolbarUtils.setClickListener(materialCardView, 0, new OpenNewVersionAction(pageMeFragment3), 1);
                    return;
                }
                // Any status other than HAS_NEW, including null, hides the card with View.GONE
                // (8), which removes it from the layout.
                androidx.viewbinding.ViewBinding binding10 = pageMeFragment3.binding;

                kotlin.jvm.internal.Intrinsics.checkNotNull(binding10);

                ((MeBinding) binding10).btnNewVersion.setVisibility(8);
                return;
        }
    }
}
