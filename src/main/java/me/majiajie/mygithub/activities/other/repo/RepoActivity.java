/*
 * Shows one GitHub repository: the owner and repository name come from the launch arguments,
 * RepoViewModel loads the repository through a GraphQL query, and LiveData observers, a web view
 * for HTML content and an options menu display the result. Starring and the watch dialog can
 * require fingerprint authentication. This needs a per-action setting to be on and the device to
 * have enrolled fingerprints. The auth fragment then reports back through onSucceeded or onError,
 * and authForStar, set just before authenticate(), decides which action runs. Every view is found
 * lazily on first access, so no view getter may run before setContentView in onCreate.
 */
package me.majiajie.mygithub.activities.other.repo;

import io.reactivex.observers.DisposableSingleObserver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.graphql.RepoQuery;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.core2.GitHubRepository;
import app.core2.NightMode;
import app.core2.SettingsStore;

import app.fingerprint.BiometricFingerprintFragment;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintAuthFragment;
import app.fingerprint.FingerprintDialogFragment;

import appbar.AppBarOffsetListener;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModelActivity;
import github.link.OpenUrlFragment;
import kotlin.LazyKt;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import util.ActivityUtils;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.github.mapping.ResultMapper;
import app.github.model.SubscriptionState;
import io.reactivex.Single;
import app.repo.BranchClickListener;
import app.repo.CodeClickListener;
import app.repo.IssuesClickListener;
import app.repo.OwnerClickListener;
import app.repo.PullRequestsClickListener;
import app.repo.RepoArgs;
import app.repo.RepoCollectDialog;
import app.repo.RepoErrorCallback;
import app.repo.RepoLoadCallback;
import app.repo.RepoLanguagesDialog;
import app.repo.RepoLiveDataObserver;
import app.repo.RepoViewModel;
import app.repo.WikiClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.loading.LoadState2;
import app.ui.loading.RepoRef;
import app.ui.loading.Resource;
import kotlin.text.StringsKt;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.StarActionView;
import me.majiajie.mygithub.web.NorWebView;

/**
 * Implements FingerprintAuthCallback so that the fingerprint fragment created in onCreate can
 * report success or failure back to this activity.
 */
public final class RepoActivity extends BaseViewModelActivity<RepoViewModel> implements FingerprintAuthCallback {

  public static final int NO_FLAGS = 0;

  /**
   * RepoArgs is built from this activity on the first call and then reused, so every later call
   * sees the same repoName, ownerName and repoRef values.
   */
  public final RepoArgs getStarter() {
    return (RepoArgs) starter.getValue();
  }

  public final Lazy starter = LazyKt.lazy(new Function0<RepoArgs>() {
    @Override
    public final RepoArgs invoke() {
      return new RepoArgs(RepoActivity.this);
    }
  });

  /**
   * Read by the collect, open-in-browser and share menu actions; each of them does nothing while
   * this is still null.
   */
  public RepoQuery.Repository repoInfo;

  /**
   * Each Lazy view field below runs its findViewById only on the first getValue() and caches the
   * result, a null result included, so first access must come after setContentView or the null
   * sticks for the activity's lifetime.
   */
  public final Lazy layoutLoading = LazyKt.lazy(new Function0<LinearLayout>() {
    @Override
    public final LinearLayout invoke() {
      return (LinearLayout) RepoActivity.this.findViewById(R.id.layout_loading);
    }
  });

  public final Lazy mToolbarLoading = LazyKt.lazy(new Function0<Toolbar>() {
    @Override
    public final Toolbar invoke() {
      return (Toolbar) RepoActivity.this.findViewById(R.id.toolbar);
    }
  });

  public final Lazy mToolbar = LazyKt.lazy(new Function0<Toolbar>() {
    @Override
    public final Toolbar invoke() {
      return (Toolbar) RepoActivity.this.findViewById(R.id.collapsingToolbar);
    }
  });

  public final Lazy appBar = LazyKt.lazy(new Function0<AppBarLayout>() {
    @Override
    public final AppBarLayout invoke() {
      return (AppBarLayout) RepoActivity.this.findViewById(R.id.appBar);
    }
  });

  public final Lazy imgOg = LazyKt.lazy(new Function0<SimpleDraweeView>() {
    @Override
    public final SimpleDraweeView invoke() {
      return (SimpleDraweeView) RepoActivity.this.findViewById(R.id.imgOg);
    }
  });

  public final Lazy tvTitle = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvTitle);
    }
  });

  public final Lazy tvSubtitle = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvSubtitle);
    }
  });

  public final Lazy viewLoad = LazyKt.lazy(new Function0<LoadDataView>() {
    @Override
    public final LoadDataView invoke() {
      return (LoadDataView) RepoActivity.this.findViewById(R.id.viewLoad);
    }
  });

  public final Lazy layoutContent = LazyKt.lazy(new Function0<View>() {
    @Override
    public final View invoke() {
      return RepoActivity.this.findViewById(R.id.layout_content);
    }
  });

  public final Lazy tvLanguage = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvLanguage);
    }
  });

  public final Lazy mTvForks = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvForks);
    }
  });

  public final Lazy tvIssues = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvIssues);
    }
  });

  public final Lazy btnOwner = LazyKt.lazy(new Function0<ConstraintLayout>() {
    @Override
    public final ConstraintLayout invoke() {
      return (ConstraintLayout) RepoActivity.this.findViewById(R.id.btnOwner);
    }
  });

  public final Lazy mImgOwner = LazyKt.lazy(new Function0<SimpleDraweeView>() {
    @Override
    public final SimpleDraweeView invoke() {
      return (SimpleDraweeView) RepoActivity.this.findViewById(R.id.imgAvatar);
    }
  });

  public final Lazy mTvOwner = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvOwner);
    }
  });

  public final Lazy mTvStars = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvStars);
    }
  });

  public final Lazy mTvWatchs = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvWatchs);
    }
  });

  public final Lazy mTvLastUpdate = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.tvLastUpdate);
    }
  });

  public final Lazy mHintArchived = LazyKt.lazy(new Function0<TextView>() {
    @Override
    public final TextView invoke() {
      return (TextView) RepoActivity.this.findViewById(R.id.hintArchived);
    }
  });

  /**
   * Replaced on every onPrepareOptionsMenu with the star menu item's action view; it is null when
   * that item is absent or its action view is not a StarActionView.
   */
  public StarActionView starView;

  public final Lazy btnBranch = LazyKt.lazy(new Function0<MaterialButton>() {
    @Override
    public final MaterialButton invoke() {
      return (MaterialButton) RepoActivity.this.findViewById(R.id.btnBranch);
    }
  });

  public final Lazy webView = LazyKt.lazy(new Function0<NorWebView>() {
    @Override
    public final NorWebView invoke() {
      return (NorWebView) RepoActivity.this.findViewById(R.id.webView);
    }
  });

  // Each button exists under one of two ids depending on the layout variant.
  public final Lazy btnCode$delegate = LazyKt.lazy(new Function0<View>() {
    @Override
    public final View invoke() {
      View view = RepoActivity.this.findViewById(R.id.btnCode);
      // If neither id is in the layout, null is cached, and the null check in onCreate then throws
      // before a click listener can be set.
      return view == null ? RepoActivity.this.findViewById(R.id.btnCode2) : view;
    }
  });

  public final Lazy btnIssues$delegate = LazyKt.lazy(new Function0<View>() {
    @Override
    public final View invoke() {
      View view = RepoActivity.this.findViewById(R.id.btnIssues);
      return view == null ? RepoActivity.this.findViewById(R.id.btnIssues2) : view;
    }
  });

  public final Lazy btnPullRequests$delegate = LazyKt.lazy(new Function0<View>() {
    @Override
    public final View invoke() {
      View view = RepoActivity.this.findViewById(R.id.btnPullRequests);
      return view == null ? RepoActivity.this.findViewById(R.id.btnPullRequests2) : view;
    }
  });

  public final Lazy btnWiki$delegate = LazyKt.lazy(new Function0<View>() {
    @Override
    public final View invoke() {
      View view = RepoActivity.this.findViewById(R.id.btnWiki);
      return view == null ? RepoActivity.this.findViewById(R.id.btnWiki2) : view;
    }
  });

  /**
   * Called when the star action view is tapped. With fingerprint-for-star enabled and an auth
   * fragment present, it only starts authentication, and the toggle happens later in onSucceeded;
   * otherwise it toggles at once.
   */
  public final Function0<Unit> starListener = new Function0<Unit>() {
    @Override
    public final Unit invoke() {
      if ((Boolean) fingerprintForStar.getValue()) {
        // fingerprintFragment stays null when the device has no enrolled fingerprints or neither
        // fingerprint setting was on in onCreate, so the code falls through to a direct toggle.
        FingerprintAuthFragment fragment = fingerprintFragment;
        if (fragment != null) {
          // Must be set before authenticate(), because the watch menu action sets it to false and
          // onSucceeded reads whichever value was written last.
          authForStar = true;
          fragment.authenticate();
          return Unit.INSTANCE;
        }
      }

      RepoActivity.this.viewModel.toggleStar();
      return Unit.INSTANCE;
    }
  };

  /**
   * Assigned only in onCreate, and only when fingerprint hardware is present, fingerprints are
   * enrolled and at least one of the star or watch settings is on.
   */
  public FingerprintAuthFragment fingerprintFragment;
  // Whether a successful fingerprint check should toggle the star (true) or open the watch dialog (false).
  public boolean authForStar = true;

  public final View getBtnCode() {
    return (View) btnCode$delegate.getValue();
  }

  public final View getBtnIssues() {
    return (View) btnIssues$delegate.getValue();
  }

  public final View getBtnPullRequests() {
    return (View) btnPullRequests$delegate.getValue();
  }

  public final View getBtnWiki() {
    return (View) btnWiki$delegate.getValue();
  }

  /**
   * Read from the settings once and then cached, so a change to this setting while the screen is
   * open takes effect only when the activity is created again.
   */
  public final Lazy fingerprintForStar =
      LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
          return ToolbarUtils.getRepository(RepoActivity.this).getSettings().star;
        }
      });

  /**
   * Same caching as fingerprintForStar; it gates the watch menu action instead of the star.
   */
  public final Lazy fingerprintForWatch =
      LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
          return ToolbarUtils.getRepository(RepoActivity.this).getSettings().watch;
        }
      });

  /**
   * Called from onCreate and from the load view's retry listener. It starts a new request unless
   * the view model already holds data for this exact owner and repository.
   */
  public final void loadRepoInfo() {
    RepoViewModel viewModel = (RepoViewModel) this.viewModel;
    String repoName = this.getStarter().repoName;
    // These null checks throw at once if the launch arguments carry no repository or owner name,
    // before any view-model state is changed.
    Intrinsics.checkNotNullExpressionValue(repoName, "mStarter.repoName");
    String ownerName = this.getStarter().ownerName;
    Intrinsics.checkNotNullExpressionValue(ownerName, "mStarter.ownerName");
    RepoRef ref = this.getStarter().repoRef;
    // Skip the request when the same repository is already loaded.
    if (Intrinsics.areEqual(viewModel.repoName, repoName) && Intrinsics.areEqual(viewModel.ownerName, ownerName)) {
      // Only non-null data counts as loaded. After a failed load, or while a request is still in
      // flight, data is null, so a retry still sends a new request.
      Resource resource = viewModel.repoLiveData.getValue();
      if ((resource == null ? null : (RepoQuery.Repository) resource.data) != null) {
        return;
      }
    }
    // Storing the names here is what lets a later call with the same names hit the skip check
    // above.
    viewModel.repoName = repoName;
    viewModel.ownerName = ownerName;
    // The old ref and repository are cleared first, so observers and onPrepareOptionsMenu see no
    // repository (null data) until the new result arrives.
    viewModel.refLiveData.setValue(null);
    viewModel.repoLiveData.setValue(new Resource<>(null, null));
    GitHubRepository repository = viewModel.dataRepository;
    // The success callback receives the ref from the launch arguments together with the view
    // model, and the error callback receives the view model; both run on the observer tagged
    // "getGitHubRepoInfo".
    DisposableSingleObserver observer = viewModel.observeSingle("getGitHubRepoInfo", new RepoLoadCallback(viewModel, ref), new RepoErrorCallback(viewModel));
    // The query is keyed by repository name and owner, and its result goes through
    // ResultMapper.repoMapper before it reaches the callbacks above.
    Single observable = repository.gitHubApi4.repo(repoName, ownerName).map(ResultMapper.repoMapper);
    RxExtensionsKt.subscribeObserver(observable, observer);
  }

  /**
   * Wraps an HTML fragment in a complete page titled with the repository name, with zero body
   * margin and a device-width viewport; trimIndent strips the common leading indentation from
   * every line of the template.
   */
  public final void showHtml(String content) {
    String html = StringsKt.trimIndent(
        "\n" +
        "        <!DOCTYPE html>\n" +
        "        <html lang=\"en\">\n" +
        "        <HTML>\n" +
        "            <head>\n" +
        "                <meta charset=\"utf-8\">\n" +
        "                <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
        "                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n" +
        "                <title>" + this.getStarter().repoName + "</title>\n" +
        "            </head>\n" +
        "            <body style=\"margin: 0px;\">\n" +
        "                " + content + "\n" +
        "            </body>\n" +
        "        </HTML>"
    );
    this.getWebView().loadData(html, "text/html", "utf-8");
  }

  /**
   * Opens the watch dialog with the current subscription marked. Each of its four rows sends a new
   * state to the view model and closes the dialog.
   */
  public final void showWatchDialog() {
    LoadState2 watchState = ((RepoViewModel) viewModel).watchStateLiveData.getValue();

    SubscriptionState selectState;
    if (watchState == null) {
      selectState = null;
    } else {
      selectState = (SubscriptionState) watchState.value;
    }
    // Returning when no watch state has been loaded also keeps the enum switch below from
    // receiving null, which would throw a NullPointerException.
    if (selectState == null) {
      return;
    }

    Intrinsics.checkNotNullParameter(this, "context");
    View p1 = LayoutInflater.from(this).inflate(R.layout.dialog_watch, null, false);
    Intrinsics.checkNotNullExpressionValue(p1, "view");
    WatchDialogHolder holder = new WatchDialogHolder(p1);
    ImageView tag;
    TextView labelTv;
    switch (selectState) {
      case UNSUBSCRIBED:
        tag = (ImageView) holder.tagNotWatching$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(tag, "<get-tagNotWatching>(...)");
        tag.setVisibility(View.VISIBLE);
        labelTv = (TextView) holder.tvNotWatching$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(labelTv, "<get-tvNotWatching>(...)");
        break;
      case SUBSCRIBED:
        tag = (ImageView) holder.tagWatching$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(tag, "<get-tagWatching>(...)");
        tag.setVisibility(View.VISIBLE);
        labelTv = (TextView) holder.tvWatching$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(labelTv, "<get-tvWatching>(...)");
        break;
      case IGNORED:
        tag = (ImageView) holder.tagIgnoring$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(tag, "<get-tagIgnoring>(...)");
        tag.setVisibility(View.VISIBLE);
        labelTv = (TextView) holder.tvIgnoring$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(labelTv, "<get-tvIgnoring>(...)");
        break;
      default:
        tag = (ImageView) holder.tagReleasesOnly$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(tag, "<get-tagReleasesOnly>(...)");
        tag.setVisibility(View.VISIBLE);
        labelTv = (TextView) holder.tvReleasesOnly$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(labelTv, "<get-tvReleasesOnly>(...)");
        break;
    }

    // The label of the current state is drawn bold, in addition to its tag icon being made visible
    // above.
    labelTv.getPaint().setFakeBoldText(true);
    // A theme id of 0 makes the builder use the default alert dialog theme resolved from this
    // activity.
    AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
    builder.setView(p1);
    // The dialog is created before the row listeners are set so each listener can capture it and
    // dismiss it after sending its choice.
    final AlertDialog dialog = builder.create();
    LinearLayout btnNotWatching = (LinearLayout) holder.btnNotWatching$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(btnNotWatching, "<get-btnNotWatching>(...)");
    ToolbarUtils.setClickListener(btnNotWatching, 0, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((RepoViewModel) RepoActivity.this.viewModel).setWatchState(SubscriptionState.UNSUBSCRIBED);
        dialog.dismiss();
        return Unit.INSTANCE;
      }
    }, 1);

    LinearLayout btnIgnoring = (LinearLayout) holder.btnIgnoring$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(btnIgnoring, "<get-btnIgnoring>(...)");
    ToolbarUtils.setClickListener(btnIgnoring, 0, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((RepoViewModel) RepoActivity.this.viewModel).setWatchState(SubscriptionState.IGNORED);
        dialog.dismiss();
        return Unit.INSTANCE;
      }
    }, 1);

    // Releases-only has no state of its own: it is the one that is neither watching nor ignoring
    // (shown for any other state above), so it sends the unknown state.
    LinearLayout btnReleasesOnly = (LinearLayout) holder.btnReleasesOnly$delegate.getValue();
    ToolbarUtils.setClickListener(btnReleasesOnly, 0, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(View it) {
        ((RepoViewModel) RepoActivity.this.viewModel).setWatchState(SubscriptionState.$UNKNOWN);
        dialog.dismiss();
        return Unit.INSTANCE;
      }
    }, 1);

    LinearLayout btnWatching = (LinearLayout) holder.btnWatching$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(btnWatching, "<get-btnWatching>(...)");
    ToolbarUtils.setClickListener(btnWatching, 0, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((RepoViewModel) RepoActivity.this.viewModel).setWatchState(SubscriptionState.SUBSCRIBED);
        dialog.dismiss();
        return Unit.INSTANCE;
      }
    }, 1);

    dialog.show();
  }

  /**
   * Reacts only to RESULT_OK (-1) for request code 2012. It then reads the RepoRef under
   * "RESULT_REF" and reloads the README for that ref's name and type.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == -1 && requestCode == 2012) {
      RepoRef ref = (RepoRef) data.getParcelableExtra("RESULT_REF");
      ((RepoViewModel) viewModel).loadReadme(ref.name, ref.type);
    }
  }

  /**
   * The order matters: the content view first so lazy lookups resolve, then the fingerprint
   * fragment, observers and click listeners, and the first load last.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131427502);
    ActivityUtils.setupWindow(this);
    this.setTitle(this.getStarter().repoName);
    boolean hasFingerprint = false;
    // Fingerprint support needs both detected hardware and at least one enrolled fingerprint;
    // failing either leaves hasFingerprint false and fingerprintFragment null.
    FingerprintManagerCompat manager = FingerprintManagerCompat.from(this);
    if (manager != null) {
      if (manager.isHardwareDetected()) {
        FingerprintManagerCompat enrolledManager = FingerprintManagerCompat.from(this);
        if (enrolledManager != null) {
          if (enrolledManager.hasEnrolledFingerprints()) {
            hasFingerprint = true;
          }
        }
      }
    }

    if (hasFingerprint) {
      // The auth fragment is set up only if at least one action is configured to require a
      // fingerprint.
      if ((Boolean) fingerprintForStar.getValue() || (Boolean) fingerprintForWatch.getValue()) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        String TAG = "TAG_FINGERPRINTAUTHENTICATIONFRAGMENT";
        // After recreation the fragment manager restores fragments by tag, so an existing one is
        // reused instead of adding a second instance.
        Fragment frag = fragmentManager.findFragmentByTag(TAG);
        FingerprintAuthFragment tempFragment;
        if (frag == null) {
          BaseFragment baseFragment;
          // On API 28 and above the biometric fragment is used, and below it the dialog fragment;
          // either one is added without a container and is found by TAG.
          if (Build.VERSION.SDK_INT >= 28) {
            BiometricFingerprintFragment biometricFragment = new BiometricFingerprintFragment();
            baseFragment = biometricFragment;
            tempFragment = biometricFragment;
          } else {
            FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
            baseFragment = dialogFragment;
            tempFragment = dialogFragment;
          }
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.add(baseFragment, TAG);
          // commit() is asynchronous, so the fragment attaches later, while the reference is
          // stored right away on the next line.
          transaction.commit();
        } else {
          tempFragment = (FingerprintAuthFragment) frag;
        }
        fingerprintFragment = tempFragment;
      }
    }

    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
    // After the web view is bound, four observers are registered on this activity's lifecycle for
    // the repository, README, starred and ref LiveData; the second constructor argument tells the
    // four apart.
    OpenUrlFragment.bindOpenUrlListener(supportFragmentManager, this.getWebView());
    ((RepoViewModel) this.viewModel).repoLiveData.observe(this, new RepoLiveDataObserver(this, 0));
    ((RepoViewModel) this.viewModel).readmeLiveData.observe(this, new RepoLiveDataObserver(this, 1));
    ((RepoViewModel) this.viewModel).starredLiveData.observe(this, new RepoLiveDataObserver(this, 2));
    ((RepoViewModel) this.viewModel).refLiveData.observe(this, new RepoLiveDataObserver(this, 3));
    ConstraintLayout ownerButton = (ConstraintLayout) this.btnOwner.getValue();
    Intrinsics.checkNotNullExpressionValue(ownerButton, "<get-mBtnOwner>(...)");
    ToolbarUtils.setClickListener(ownerButton, 0, new OwnerClickListener(this), 1);
    MaterialButton branchButton = (MaterialButton) this.btnBranch.getValue();
    Intrinsics.checkNotNullExpressionValue(branchButton, "<get-mBtnBranch>(...)");
    ToolbarUtils.setClickListener(branchButton, 0, new BranchClickListener(this), 1);
    AppBarLayout appBar = this.getAppBar();
    // The app bar is nullable here because getAppBar does no null check, so the offset listener is
    // attached only if the layout has one.
    if (appBar != null) {
      appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    View button = this.getBtnCode();
    Intrinsics.checkNotNullExpressionValue(button, "<get-mBtnCode>(...)");
    ToolbarUtils.setClickListener(button, 0, new CodeClickListener(this), 1);
    button = this.getBtnIssues();
    Intrinsics.checkNotNullExpressionValue(button, "<get-mBtnIssues>(...)");
    ToolbarUtils.setClickListener(button, 0, new IssuesClickListener(this), 1);
    button = this.getBtnPullRequests();
    Intrinsics.checkNotNullExpressionValue(button, "<get-mBtnPullRequests>(...)");
    ToolbarUtils.setClickListener(button, 0, new PullRequestsClickListener(this), 1);
    button = this.getBtnWiki();
    Intrinsics.checkNotNullExpressionValue(button, "<get-mBtnWiki>(...)");
    ToolbarUtils.setClickListener(button, 0, new WikiClickListener(this), 1);
    // The retry action reruns loadRepoInfo, which sends a request only if no repository data is
    // held for this owner and name.
    this.getViewLoad().setListener(new Function0<Unit>() {
      @Override
      public final Unit invoke() {
        RepoActivity.this.loadRepoInfo();
        return Unit.INSTANCE;
      }
    });
    // When the view model already holds data for the same owner and repository, for example after
    // recreation, this initial call returns without a request.
    this.loadRepoInfo();
  }

  /**
   * Picks the night or the day menu resource from the theme setting. AUTO counts as night only on
   * API 28 and above when the night bits of uiMode (mask 48) equal 32; below API 28, AUTO always
   * gets the day menu.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = this.getMenuInflater();
    Intrinsics.checkNotNullParameter(this, "context");
    SettingsStore settings = SettingsStore.instance;
    // SettingsStore.instance has to be initialised before the menu is created; if it is not, an
    // UninitializedPropertyAccessException is thrown.
    if (settings == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
    NightMode mode = settings.getTheme();
    boolean isNight = false;
    switch (mode) {
      case AUTO:
        if (Build.VERSION.SDK_INT >= 28 && (this.getResources().getConfiguration().uiMode & 48) == 32) {
          isNight = true;
        }
        break;
      case DAY:
        break;
      case NIGHT:
        isNight = true;
        break;
      default:
        // A NightMode value outside the three handled cases throws, so any new mode must be added
        // here.
        throw new NoWhenBranchMatchedException();
    }

    menuInflater.inflate(isNight ? R.menu.menu_repo_night : R.menu.menu_repo, menu);
    return true;
  }

  /**
   * Every branch falls through to super.onOptionsItemSelected, and its return value is the one
   * returned, including after the handled items.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    switch (item.getItemId()) {
      case R.id.collect:
        // Collecting needs the loaded repository's node id, owner login and name, so nothing
        // happens before the repository has loaded.
        if (this.repoInfo != null) {
          String nodeId = this.repoInfo.id;

          String ownerLogin = this.repoInfo.owner.login;

          String repoName = this.repoInfo.name;

          Bundle args1 = new Bundle();
          args1.putString("ARG_NODE_ID", nodeId);
          args1.putString("ARG_OWNER", ownerLogin);
          args1.putString("ARG_REPO", repoName);
          RepoCollectDialog repoCollectDialog = new RepoCollectDialog();
          repoCollectDialog.setArguments(args1);
          FragmentManager fm = this.getSupportFragmentManager();
          // Adding the current time in milliseconds gives each dialog a distinct fragment tag, so
          // a second tap does not reuse the first dialog's tag.
          repoCollectDialog.show(fm, Intrinsics.stringPlus("RepoCollectDialog", System.currentTimeMillis()));

        }
        break;
      case R.id.lookLanguage:
        RepoLanguagesDialog moreDialog = new RepoLanguagesDialog();
        FragmentManager moreFm = this.getSupportFragmentManager();
        moreDialog.show(moreFm, Intrinsics.stringPlus("RepoMoreInfoDialog", System.currentTimeMillis()));
        break;
      case R.id.openBrowser:
        if (this.repoInfo != null) {
          String url = this.repoInfo.url;

          ActivityUtils.openInBrowser(this, url);
        }
        break;
      case R.id.share:
        if (this.repoInfo != null) {
          String url = this.repoInfo.url;

          ActivityUtils.shareText(this, url, "Share repo");
        }
        break;
      case R.id.menu_watch:
        // With fingerprint-for-watch enabled and an auth fragment present, the dialog is shown
        // from onSucceeded after authentication; otherwise it opens directly.
        if ((Boolean) fingerprintForWatch.getValue()) {
          FingerprintAuthFragment fragment = fingerprintFragment;
          if (fragment != null) {
            authForStar = false;
            fragment.authenticate();
            // This break skips the direct showWatchDialog call below, so the dialog cannot open
            // before authentication succeeds.
            break;
          }
        }

        this.showWatchDialog();
        break;
      default:
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Runs each time the menu is prepared. The star and other items stay hidden until repository
   * data exists, and watch is shown only when the viewer can subscribe.
   */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem starItem = menu == null ? null : menu.findItem(R.id.star_watch);
    MenuItem otherItem = menu == null ? null : menu.findItem(R.id.other);
    View actionView = starItem == null ? null : starItem.getActionView();
    // The star view is looked up again on each call because the menu may give a new action view;
    // the listener is attached again further down for the same reason.
    this.starView = actionView instanceof StarActionView ? (StarActionView) actionView : null;
    Resource resource = ((RepoViewModel) this.viewModel).repoLiveData.getValue();
    RepoQuery.Repository it = resource == null ? null : (RepoQuery.Repository) resource.data;
    if (it == null) {
      if (starItem != null) {
        starItem.setVisible(false);
      }

      if (otherItem != null) {
        otherItem.setVisible(false);
      }
    } else {
      if (starItem != null) {
        starItem.setVisible(true);
      }

      if (otherItem != null) {
        otherItem.setVisible(true);
      }

      MenuItem watchItem = menu == null ? null : menu.findItem(R.id.menu_watch);

      if (watchItem != null) {
        watchItem.setVisible(it.viewerCanSubscribe);
      }

      LoadState2 state = ((RepoViewModel) this.viewModel).starredLiveData.getValue();
      boolean isLoading = false;

      boolean isStar = false;
      if (state != null) {
        isLoading = state.loading;
      }

      StarActionView starActionView;
      // While the starred state is loading, a spinner is shown and the star icon keeps its current
      // state.
      if (isLoading) {
        starActionView = this.starView;
        if (starActionView != null) {
          starActionView.showLoading();
        }
      } else {
        starActionView = this.starView;
        if (starActionView != null) {
          LoadState2 starState = ((RepoViewModel) this.viewModel).starredLiveData.getValue();
          if (starState != null) {
            // Only a value equal to Boolean.TRUE counts as starred; for example a null or false
            // value, or no state at all, leaves isStar false.
            isStar = Intrinsics.areEqual(starState.value, Boolean.TRUE);
          }

          starActionView.setStar(isStar);
        }
      }

      starActionView = this.starView;
      if (starActionView != null) {
        starActionView.setListener(this.starListener);
      }
    }

    return true;
  }

  /**
   * Unlike most getters here this one has no null check, so callers must handle a layout without
   * an app bar.
   */
  public final AppBarLayout getAppBar() {
    return (AppBarLayout) this.appBar.getValue();
  }

  /**
   * Returns whatever the lookup found, null included, without a check.
   */
  public final SimpleDraweeView getImgOg() {
    return (SimpleDraweeView) RepoActivity.this.imgOg.getValue();
  }

  /**
   * The null check makes a layout without this view fail on the first access rather than later.
   */
  public final View getLayoutContent() {
    View layout = (View) this.layoutContent.getValue();
    Intrinsics.checkNotNullExpressionValue(layout, "<get-mLayoutContent>(...)");
    return layout;
  }

  public final LinearLayout getLayoutLoading() {
    LinearLayout layout = (LinearLayout) this.layoutLoading.getValue();
    Intrinsics.checkNotNullExpressionValue(layout, "<get-mLayoutLoading>(...)");
    return layout;
  }

  public final TextView getTvTitle() {
    return (TextView) RepoActivity.this.tvTitle.getValue();
  }

  public final LoadDataView getViewLoad() {
    LoadDataView loadView = (LoadDataView) this.viewLoad.getValue();
    Intrinsics.checkNotNullExpressionValue(loadView, "<get-mViewLoad>(...)");
    return loadView;
  }

  public final NorWebView getWebView() {
    NorWebView norWebView = (NorWebView) this.webView.getValue();
    Intrinsics.checkNotNullExpressionValue(norWebView, "<get-mWebView>(...)");
    return norWebView;
  }

  /**
   * An authentication failure only shows its message; neither the star toggle nor the watch dialog
   * runs.
   */
  @Override
  public void onError(String p1) {
    this.showToast(p1);
  }

  @Override
  public void onSucceeded() {
    if (this.authForStar) {
      ((RepoViewModel) this.viewModel).toggleStar();
    } else {
      this.showWatchDialog();
    }

  }

  @Override
  public int getDayTheme() {
    return 2131886324;
  }

  @Override
  public int getNightTheme() {
    return 2131886348;
  }


  /**
   * Lazy lookups for the watch dialog's four rows, each with a clickable row, a tag icon and a
   * label. All are searched in the inflated dialog view, not the activity.
   */
  public static final class WatchDialogHolder {
    public final View root;

    public final Lazy btnNotWatching$delegate;

    public final Lazy tagNotWatching$delegate;

    public final Lazy tvNotWatching$delegate;

    public final Lazy btnReleasesOnly$delegate;

    public final Lazy tagReleasesOnly$delegate;

    public final Lazy tvReleasesOnly$delegate;

    public final Lazy btnWatching$delegate;

    public final Lazy tagWatching$delegate;

    public final Lazy tvWatching$delegate;

    public final Lazy btnIgnoring$delegate;

    public final Lazy tagIgnoring$delegate;

    public final Lazy tvIgnoring$delegate;

    /**
     * Only the root is stored here; each child lookup runs on its first getValue() and is cached
     * from then on.
     */
    public WatchDialogHolder(final View root) {
      this.root = root;
      btnNotWatching$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
          return (LinearLayout) root.findViewById(R.id.btnNotWatching);
        }
      });
      tagNotWatching$delegate = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
          return (ImageView) root.findViewById(R.id.tagNotWatching);
        }
      });
      tvNotWatching$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          return (TextView) root.findViewById(R.id.tvNotWatching);
        }
      });
      btnReleasesOnly$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
          return (LinearLayout) root.findViewById(R.id.btnReleasesOnly);
        }
      });
      tagReleasesOnly$delegate = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
          return (ImageView) root.findViewById(R.id.tagReleasesOnly);
        }
      });
      tvReleasesOnly$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          return (TextView) root.findViewById(R.id.tvReleasesOnly);
        }
      });
      btnWatching$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
          return (LinearLayout) root.findViewById(R.id.btnWatching);
        }
      });
      tagWatching$delegate = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
          return (ImageView) root.findViewById(R.id.tagWatching);
        }
      });
      tvWatching$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          return (TextView) root.findViewById(R.id.tvWatching);
        }
      });
      btnIgnoring$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
          return (LinearLayout) root.findViewById(R.id.btnIgnoring);
        }
      });
      tagIgnoring$delegate = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
          return (ImageView) root.findViewById(R.id.tagIgnoring);
        }
      });
      tvIgnoring$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          return (TextView) root.findViewById(R.id.tvIgnoring);
        }
      });
    }
  }
}
