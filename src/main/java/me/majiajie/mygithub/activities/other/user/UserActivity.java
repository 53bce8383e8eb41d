/*
 * Displays a user profile: it inflates the profile binding, observes user, contribution-stats and
 * follow-state LiveData from a UserViewModel, and loads the user named by the launcher's login.
 * The options menu's star action reflects the follow state and, when following is allowed, toggles
 * it, going through fingerprint authentication first when that setting is on and a fingerprint
 * fragment exists, with onSucceeded completing the toggle. Once the enter transition has ended,
 * visible children of the sub-content layout slide in one after another, and the end of the last
 * slide starts the contributions request. An inner adapter binds avatar images for a list of
 * nodes.
 */
package me.majiajie.mygithub.activities.other.user;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseBindingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import app.core2.GitHubRepository;
import app.core2.SettingsStore;
import app.binding.ProfileBinding;
import app.fingerprint.BiometricFingerprintFragment;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintAuthFragment;
import app.fingerprint.FingerprintDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.graphql.UserQuery;
import app.ui.loading.LoadState2;
import app.ui.loading.Resource;
import app.github.mapping.ResponseMapper3;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.StarActionView;
import app.model.ContributionsData;
import io.reactivex.Single;
import util.ActivityUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Unit;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import app.nav.user.SlideInUpdateListener;
import app.nav.user.UserLauncher;
import app.nav.user.UserObserver;
import app.nav.user.UserStatsError;
import app.nav.user.UserStatsSuccess;
import app.nav.user.UserViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UserActivity extends BaseBindingActivity<UserViewModel, ProfileBinding>
        implements FingerprintAuthCallback {

    public static final int NO_REQUEST = 0;

    /**
     * Built on the first getStarter call and reused after that; its login drives the title, the
     * user load, the reload action and the contributions request.
     */
    public final Lazy<UserLauncher> starterLazy = LazyKt.lazy(
            new Function0<UserLauncher>() {
                @Override
                public UserLauncher invoke() {
                    return new UserLauncher(UserActivity.this);
                }
            }
    );

    public final UserLauncher getStarter() {
        return starterLazy.getValue();
    }

    @Override
    public int getDayTheme() {
        return R.style.AppTheme;
    }

    @Override
    public int getNightTheme() {
        return R.style.AppTheme_Night;
    }

    /**
     * Returns the shared inflater; each invocation builds a new view tree.
     */
    @Override
    public Function1<LayoutInflater, ProfileBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setupWindow(this);

        // 修改内容填充方式
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // FlexboxLayoutManager wraps items onto new lines as each row fills, instead of stacking
        // them in a single column.
        getBinding().repoList.setLayoutManager(layoutManager);

        //标题
        getBinding().secondaryToolbar.setTitle(getStarter().login);

        //监听用户响应
        viewModel.userInfo.observe(this, new UserObserver(this, 0));

        //监听贡献统计响应
        viewModel.stats.observe(this, new UserObserver(this, 1));

        //监听加星标响应
        viewModel.followState.observe(this, new UserObserver(this, 2));

        //点击重新加载
        getBinding().loadView.setListener(new Function0<Unit>() {

            @Override
            public Unit invoke() {
                // Reload retries with the same login, making the same call as the initial load.
                viewModel.loadUser(getStarter().login);
                return Unit.INSTANCE;
            }
        });

        // 加载用户数据
        viewModel.loadUser(getStarter().login);

        // 标题栏文字颜色
        boolean isNightMode = false;

        // DAY and NIGHT are fixed choices; AUTO follows the system night bit only on API 28 and
        // above, so AUTO on older devices stays on day styling. Any other constant throws
        // NoWhenBranchMatchedException.
        switch (SettingsStore.instance.getTheme()) {
            case DAY:
                isNightMode = false;
                break;
            case NIGHT:
                isNightMode = true;
                break;
            case AUTO:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The two branches pick a different background drawable for the empty view and a different
        // color resource for the expanded collapsing title.
        if (isNightMode) {
            getBinding().emptyView.setBackgroundResource(R.drawable.round_bg_lite);
            getBinding().collapsingLayout.setExpandedTitleColor(ContextCompat.getColor(this, 2131034387));
        } else {
            getBinding().emptyView.setBackgroundResource(R.drawable.round_bg);
            getBinding().collapsingLayout.setExpandedTitleColor(ContextCompat.getColor(this, 2131034386));
        }

        // 初始化指纹验证对话框
        boolean fingerprintAvailable = false;
        // Fingerprint auth is offered only when hardware is detected and at least one fingerprint
        // is enrolled; the enrolled check is skipped when no hardware is found.
        FingerprintManagerCompat hardwareManager = FingerprintManagerCompat.from(this);
        if (hardwareManager != null && hardwareManager.isHardwareDetected()) {
            FingerprintManagerCompat enrolledManager = FingerprintManagerCompat.from(this);
            fingerprintAvailable = enrolledManager != null && enrolledManager.hasEnrolledFingerprints();
        }

        // Because && short-circuits, the settings flag is read only when fingerprints are
        // available; otherwise fingerprintFragment stays null and starListener toggles the follow
        // state directly.
        if (fingerprintAvailable && fingerprintEnabledLazy.getValue()) {
            FragmentManager fm = getSupportFragmentManager();

            // Looking the fragment up by tag first lets a recreated activity reuse the fragment
            // the FragmentManager restored, instead of adding a second one.
            FingerprintAuthFragment fragment = (FingerprintAuthFragment) fm.findFragmentByTag("TAG_FINGERPRINTAUTHENTICATIONFRAGMENT");
            if (fragment == null) {
                // API 28 and above get the biometric fragment and older versions the dialog
                // fragment; both are added with container id 0, so they are attached without being
                // placed in any view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    BiometricFingerprintFragment biometricFingerprintFragment = new BiometricFingerprintFragment();
                    fragment = biometricFingerprintFragment;
                    fm.beginTransaction().add(0, biometricFingerprintFragment, "TAG_FINGERPRINTAUTHENTICATIONFRAGMENT").commit();
                } else {
                    FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
                    fragment = fingerprintDialogFragment;
                    fm.beginTransaction().add(0, fingerprintDialogFragment, "TAG_FINGERPRINTAUTHENTICATIONFRAGMENT").commit();
                }
            }
            // Kept whether it was found or newly added, so starListener can call authenticate on
            // it.
            fingerprintFragment = fragment;
        }
    }

    // 收藏按钮
    public StarActionView starAction;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so starAction is refreshed to the current action
        // view, or cleared to null when that view is of another class.
        if (menu != null) {
            MenuItem itemStar = menu.findItem(R.id.profile_menu_star);

            if (itemStar != null) {
                View actionView = itemStar.getActionView();
                if (actionView instanceof StarActionView) {
                    starAction = (StarActionView) actionView;
                } else {
                    starAction = null;
                }

                // Until user data has arrived the star stays hidden, because either the Resource
                // or its data is null.
                Resource userResource = viewModel.userInfo.getValue();
                UserQuery.UserDetails user = userResource != null ? (UserQuery.UserDetails) userResource.data : null;

                if (user == null) {
                    itemStar.setVisible(false);
                } else {
                    // Visibility follows viewerCanFollow, and the listener below is attached only
                    // in that case, so a hidden star never gets a click listener.
                    itemStar.setVisible(user.viewerCanFollow);

                    LoadState2 followState = viewModel.followState.getValue();
                    // During a follow request the star shows loading; otherwise it shows starred
                    // only when the state's value equals Boolean.TRUE, and a missing state counts
                    // as not starred.
                    if (followState != null && followState.loading) { // 收藏请求中
                        if (starAction != null) {
                            starAction.showLoading();
                        }
                    } else {
                        if (starAction != null) {
                            LoadState2 currentState = viewModel.followState.getValue();
                            starAction.setStar(currentState != null ? Boolean.TRUE.equals(currentState.value) : false);
                        }
                    }

                    if (user.viewerCanFollow) { // 若不允许收藏，不显示点击事件
                        if (starAction != null) {
                            starAction.setListener(starListener);
                        }
                    }
                }
            }
        }
        return true;
    }

    //点击收藏/取消收藏监听
    public final Function0<Unit> starListener = new Function0<Unit>() {

        @Override
        public Unit invoke() {
            // With fingerprint enabled and a fragment present, the toggle waits for authentication
            // and happens in onSucceeded; otherwise the follow state toggles at once.
            if (fingerprintEnabledLazy.getValue() && fingerprintFragment != null) {
                fingerprintFragment.authenticate();
            } else {
                viewModel.toggleFollow();
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * startEntryAnimations does nothing unless this is true, and clears it at once, so each true
     * value yields at most one run of the animations.
     */
    public boolean pendingEntryAnimation;

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Together with the inherited enterAnimationComplete flag, this makes the slide-ins wait
        // until both the enter transition has ended and pendingEntryAnimation is set.
        startEntryAnimations();
    }

    //开启入场动画
    public final void startEntryAnimations() {
        if (pendingEntryAnimation && enterAnimationComplete) {
            pendingEntryAnimation = false;

            // Slide distance of 50 dp in pixels, for example 150 px at density 3.0.
            final float translationPx = getResources().getDisplayMetrics().density * 50;

            ConstraintLayout subContent = getBinding().layoutSubContent;
            // Only visible children take part; INVISIBLE and GONE ones neither animate nor count
            // toward the delay spacing.
            FilteringSequence sequence = new FilteringSequence<>(
                    ViewGroupKt.getChildren(subContent),
                    true,
                    PredicateVisible.INSTANCE
            );

            long lastDelay = 0;
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

            int index = 0;
            Iterator iterator = sequence.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                int currentIndex = index++;
                // The counter turns negative only if it wraps past Integer.MAX_VALUE, in which
                // case throwIndexOverflow throws.
                if (currentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                View view = (View) element;
                int position = currentIndex;

                // With a single value the animator runs from 0 to 1 over 250 ms, and
                // SlideInUpdateListener receives each update together with the slide distance.
                ValueAnimator animator = ValueAnimator.ofFloat(1f);
                animator.addUpdateListener(new SlideInUpdateListener(view, translationPx));
                animator.setDuration(250);

                // Delays accumulate with shrinking gaps. With four visible children the
                // percentages are 0.75, 0.5, 0.25 and 0; the accelerate-decelerate curve maps them
                // to about 0.854, 0.5, 0.146 and 0, giving gaps of 42, 25, 7 and 0 ms after
                // truncation and start delays of 42, 67, 74 and 74 ms. count walks the filtered
                // sequence again on each call.
                float delayPercentage = 1 - (position + 1) / (float) SequencesKt.count(sequence);
                long startDelay = lastDelay + (long) (interpolator.getInterpolation(delayPercentage) * 50);

                animator.setStartDelay(startDelay);
                lastDelay = startDelay;

                // Only the last visible child's animator gets the end listener, so the stats
                // request starts once, after the final slide-in; with no visible child the loop
                // body never runs and no request is made from here.
                if (currentIndex == SequencesKt.count(sequence) - 1) { //最后一个
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            //请求统计
                            if (!isFinishing()) {
                                // Skipped when the activity is finishing. For the same login, a
                                // load in flight or existing stats data stops a repeat request; a
                                // different login always triggers one.
                                UserViewModel model = viewModel;
                                String login = getStarter().login;
                                // 同一用户正在加载或已有数据时不重复请求
                                if (Objects.equals(model.login, login)) {
                                    Resource<ContributionsData> loadingStats = model.stats.getValue();
                                    if (loadingStats != null && loadingStats.isLoading()) {
                                        return;
                                    }
                                    Resource<ContributionsData> currentStats = model.stats.getValue();
                                    if ((currentStats == null ? null : currentStats.data) != null) {
                                        return;
                                    }
                                }
                                // Stats are reset to a Resource built from two nulls before the
                                // new request is subscribed.
                                model.stats.setValue(new Resource<ContributionsData>(null, null));
                                GitHubRepository repository = model.dataRepository;
                                // The observer is registered under this name with success and
                                // error handlers bound to the model; the HTML contributions
                                // response passes through parseText before reaching them.
                                DisposableSingleObserver observer = model.observeSingle("getGitHubContributions",
                                        new UserStatsSuccess(model), new UserStatsError(model));
                                Single contributions = repository.gitHubApiHtml.userContributions(login)
                                        .map(ResponseMapper3.parseText);
                                RxExtensionsKt.subscribeObserver(contributions, observer);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    });
                }

                animator.start();
            }
        }
    }

    @Override
    public void onError(String error) {
        // Errors reported to this callback are shown to the user as a toast.
        showToast(error);
    }

    /**
     * Computed once, on the first getValue, from the settings' follow flag; later changes to that
     * setting are not seen by this activity instance.
     */
    public final Lazy<Boolean> fingerprintEnabledLazy = LazyKt.lazy(
            new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    return ToolbarUtils.getRepository(UserActivity.this).getSettings().follow;
                }
            }
    );

    public FingerprintAuthFragment fingerprintFragment;

    @Override
    public void onSucceeded() {
        // Authentication passed, so the follow toggle that starListener deferred runs now.
        viewModel.toggleFollow();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The avatar view is looked up through AvatarViewLazy on first access and cached for the
         * holder's lifetime, so rebinding does not search again.
         */
        public final Lazy<SimpleDraweeView> originalImageLazy;

        public ItemViewHolder(View itemView) {
            super(itemView);

            originalImageLazy = LazyKt.lazy(
                    new AvatarViewLazy(itemView)
            );
        }
    }

    /**
     * Inner class so it can hand the enclosing activity to UserItemClickListener; the given list
     * is kept as is, through an unchecked cast to a list of Node.
     */
    public final class ItemAdapter extends RecyclerView.Adapter {
        public final List<UserQuery.Node> items;

        public ItemAdapter(List<? extends UserQuery.Node> items) {
            this.items = (List<UserQuery.Node>) items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            ItemViewHolder holder = (ItemViewHolder) h;

            // Each bind sets the avatar URI and creates a fresh click listener from the activity,
            // this adapter and the holder.
            UserQuery.Node item = items.get(position);
            ((SimpleDraweeView) holder.originalImageLazy.getValue()).setImageURI(item.avatarUrl);

            ToolbarUtils.setClickListener(
                    (SimpleDraweeView) holder.originalImageLazy.getValue(),
                    0,
                    new UserItemClickListener(UserActivity.this, this, holder),
                    1
            );
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching gives the item
            // RecyclerView-compatible layout params, and the RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_user_layout_org_item, parent, false);
            return new ItemViewHolder(view);
        }
    }
}
