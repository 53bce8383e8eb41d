/*
 * Routes many small screen and data callbacks through one class. Each constructor stores its
 * argument as target and sets a kind code, and each interface method switches on that code to act
 * on the target. apply maps stream values: it runs SQL, checks HTTP responses, saves a blog image
 * link, stores emojis or feed events, and maps a usage report response. onApplyWindowInsets starts
 * the viewer's entry animation or pads a translucent layout, subscribe probes the GraphQL endpoint
 * or checks whether the user was counted today, accept handles a permission result, onRefresh
 * reloads a screen's data, and onConfigureTab labels tabs. Each default branch casts target to one
 * fixed type, so an instance must be used only through the method its kind belongs to.
 */
package app.github.mapping;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;
import retrofit2.Response;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.blog2.BlogCrawler;
import app.blog2.DataRepository;
import app.blog2.SyncState;
import app.blog2.UsageReportFunction;
import app.blog2.UsageTracker;
import blog.GitHubBlogDao;
import blog.GitHubBlogEntity;
import blog.Emoji;
import blog.GitHubRepoDao;
import app.core2.ServerSetting;
import app.core2.SettingsStore;
import app.data.FeedDao;
import app.graphql.GitHubGraphQlClient;
import okhttp3.Request;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import java.text.SimpleDateFormat;
import java.util.Locale;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.ToolbarUtils;

import me.majiajie.mygithub.activities.explore.blog.BlogActivity;
import me.majiajie.mygithub.activities.main.PageCollectionsFragment;
import me.majiajie.mygithub.activities.main.PageFeedFragmentNew;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import me.majiajie.mygithub.activities.me.viewer.ViewerActivity;
import me.majiajie.mygithub.activities.other.list.ListFollowersActivity;
import me.majiajie.mygithub.activities.other.list.ListFollowingActivity;
import me.majiajie.mygithub.activities.other.list.ListOrganizationsActivity;
import me.majiajie.mygithub.activities.other.list.ListRepoActivity;
import me.majiajie.mygithub.activities.other.list.ListStarredRepoActivity;
import me.majiajie.mygithub.activities.other.list.ListWatchingActivity;
import me.majiajie.mygithub.activities.other.repo.branch.RepoBranchOrTagSelectActivity;
import me.majiajie.mygithub.activities.other.repo.issues.IssuesActivity;
import me.majiajie.mygithub.activities.other.repo.pullrequests.PullRequestsActivity;
import me.majiajie.mygithub.activities.settings.AboutActivity;
import me.majiajie.mygithub.activities.settings.GitHubEmojisActivity;
import me.majiajie.mygithub.data.coredb.CoreDB;
import me.majiajie.mygithub.view.TranslucentLayout;
import me.majiajie.mygithub.R;
import pages.PageFragment;
import app.github.model.SubscriptionState;
import viewer.EnterAnimatorListener;
import viewer.ToolbarLayoutListener;

public final class UiCallback implements androidx.arch.core.util.Function, SingleOnSubscribe, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener, Function, Consumer {

  /**
   * kind is fixed by which constructor ran, and target holds that constructor's argument for the
   * branch to cast back.
   */
  public final int kind;

  public final Object target;

  /**
   * Kinds 1 and 24 serve subscribe, and kinds 2 to 5, 8 to 13 and 19 serve onRefresh. Kinds 7 and
   * 26 serve onApplyWindowInsets, 14 to 17 serve onConfigureTab, 18 serves accept, and 20 to 23
   * and 25 serve apply.
   */
  public UiCallback(PullRequestsActivity pullRequestsActivity) {
    this.kind = 17;
    this.target = pullRequestsActivity;
  }

  public UiCallback(String[] strArr) {
    this.kind = 14;
    this.target = strArr;
  }

  public UiCallback(GitHubGraphQlClient gitHubGraphQlClient) {
    this.kind = 1;
    this.target = gitHubGraphQlClient;
  }

  public UiCallback(AboutActivity aboutActivity) {
    this.kind = 18;
    this.target = aboutActivity;
  }

  public UiCallback(GitHubEmojisActivity gitHubEmojisActivity) {
    this.kind = 19;
    this.target = gitHubEmojisActivity;
  }

  public UiCallback(ListStarredRepoActivity listStarredRepoActivity) {
    this.kind = 12;
    this.target = listStarredRepoActivity;
  }

  public UiCallback(PageCollectionsFragment pageCollectionsFragment) {
    this.kind = 3;
    this.target = pageCollectionsFragment;
  }

  public UiCallback(ListOrganizationsActivity listOrganizationsActivity) {
    this.kind = 10;
    this.target = listOrganizationsActivity;
  }

  public UiCallback(TranslucentLayout translucentLayout) {
    this.kind = 26;
    this.target = translucentLayout;
  }

  public UiCallback(BlogCrawler blogCrawler) {
    this.kind = 21;
    this.target = blogCrawler;
  }

  public UiCallback(UsageTracker usageTracker) {
    this.kind = 24;
    this.target = usageTracker;
  }

  public UiCallback(RepoBranchOrTagSelectActivity repoBranchOrTagSelectActivity) {
    this.kind = 15;
    this.target = repoBranchOrTagSelectActivity;
  }

  public UiCallback(PageFeedFragmentNew pageFeedFragmentNew) {
    this.kind = 4;
    this.target = pageFeedFragmentNew;
  }

  public UiCallback(IssuesActivity issuesActivity) {
    this.kind = 16;
    this.target = issuesActivity;
  }

  public UiCallback(ViewerActivity viewerActivity) {
    this.kind = 7;
    this.target = viewerActivity;
  }

  public UiCallback(ListFollowersActivity listFollowersActivity) {
    this.kind = 8;
    this.target = listFollowersActivity;
  }

  public UiCallback(ListFollowingActivity listFollowingActivity) {
    this.kind = 9;
    this.target = listFollowingActivity;
  }

  public UiCallback(ListRepoActivity listRepoActivity) {
    this.kind = 11;
    this.target = listRepoActivity;
  }

  public UiCallback(ListWatchingActivity listWatchingActivity) {
    this.kind = 13;
    this.target = listWatchingActivity;
  }

  public UiCallback(BlogActivity blogActivity) {
    this.kind = 2;
    this.target = blogActivity;
  }

  public UiCallback(SubscriptionState subscriptionState) {
    this.kind = 20;
    this.target = subscriptionState;
  }

  public UiCallback(PageMeFragment pageMeFragment) {
    this.kind = 5;
    this.target = pageMeFragment;
  }

  public UiCallback(PageFragment pageFragment) {
    this.kind = 6;
    this.target = pageFragment;
  }

  public UiCallback(SyncState syncState) {
    this.kind = 22;
    this.target = syncState;
  }

  public UiCallback(DataRepository dataRepository) {
    this.kind = 23;
    this.target = dataRepository;
  }

  public UiCallback(Pair pair) {
    this.kind = 25;
    this.target = pair;
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 0: {
        // Kind 0 executes target as one SQL statement on the database passed in and returns null.
        String sql = (String) this.target;
        ((androidx.sqlite.db.SupportSQLiteDatabase) obj).execSQL(sql);
        return null;
      }
      case 20: {
        SubscriptionState state = (SubscriptionState) this.target;
        Response response = (Response) obj;
        // Kind 20 passes the captured state on only after a 2xx response. Any other status throws
        // an HttpException so that the stream errors with the response attached.
        if (!response.isSuccessful()) {
          throw new HttpException(response);
        }
        return state;
      }
      case 21: {
        BlogCrawler blogCrawler = (BlogCrawler) this.target;
        // Kind 21 expects a pair of a page link and fetched text, and the link is returned in
        // every case, so the stream goes on whether or not a row changed.
        Pair pair = (Pair) obj;
        // Store the fetched text only when it is not blank
        if (!kotlin.text.StringsKt.isBlank((CharSequence) pair.getSecond())) {
          GitHubBlogDao blogDao = blogCrawler.norDb.blogDao();
          GitHubBlogEntity blog = blogDao.findByLink((String) pair.getFirst());
          // A link with no stored blog is skipped without any error.
          if (blog != null) {
            blog.imageUrl = (String) pair.getSecond();
            blogCrawler.norDb.blogDao().update(blog);
          }
        }
        return (String) pair.getFirst();
      }
      case 22: {
        SyncState syncState = (SyncState) this.target;
        Map map = (Map) obj;
        GitHubRepoDao emojiDao = syncState.norDb.emojiDao();
        // Kind 22 turns a map of names to URLs into Emoji rows, in a list presized to the map, and
        // stores them in one insertAll call. An empty map inserts an empty list.
        ArrayList<Emoji> emojis = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          String name = (String) entry.getKey();
          String url = (String) entry.getValue();
          emojis.add(new Emoji(name, url));
        }
        emojiDao.insertAll(emojis);
        // The fresh Object is a placeholder, because RxJava does not accept null values.
        return new Object();
      }
      case 23: {
        DataRepository dataRepository = (DataRepository) this.target;
        ArrayList events = (ArrayList) obj;
        CoreDB coreDB = dataRepository.localDataSource.coreDb;
        // Kind 23 stores the events only when both the database and the DAO exist, and it emits
        // the placeholder either way.
        if (coreDB != null) {
          FeedDao eventDao = coreDB.repoDao();
          if (eventDao != null) {
            eventDao.insertFeeds(events);
          }
        }
        return new Object();
      }
      default: 
        // Kind 25 hands the captured pair and the Retrofit response to UsageReportFunction.
        return UsageReportFunction.mapResponse((Pair) this.target, (Response) obj);
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat y_2Var) {
    switch (this.kind) {
      case 7: {
        ViewerActivity activity = (ViewerActivity) this.target;
        // Kind 7 uses the top inset both for the toolbar's layout listener and for the header's
        // start offset.
        int insetTop = y_2Var.getSystemWindowInsetTop();
        ((Toolbar) activity.findViewById(R.id.toolbar)).addOnLayoutChangeListener(new ToolbarLayoutListener(insetTop, activity));
        // The app bar slides from -103dp plus the inset down to its place, so at density 3 with a
        // 72 px inset it starts at -237 px.
        ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(activity.findViewById(R.id.appBar), View.TRANSLATION_Y,
                new float[]{activity.getResources().getDisplayMetrics().density * -103.0F + insetTop, 0.0F});
        // The scroll content rises from 200dp below (600 px at density 3) and at the same time
        // fades from transparent to opaque.
        PropertyValuesHolder contentY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                activity.getResources().getDisplayMetrics().density * 200.0F, 0.0F);
        PropertyValuesHolder contentAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F);
        Object layoutContent = activity.findViewById(R.id.nestedScrollView);
        ObjectAnimator contentAnimator = ObjectAnimator.ofPropertyValuesHolder((NestedScrollView) layoutContent, contentY,
                contentAlpha);
        AnimatorSet set = new AnimatorSet();
        // Both animators take the set's 500 ms duration and its interpolator, and
        // EnterAnimatorListener receives the set's events.
        set.setDuration(500L);
        set.playTogether(headerAnimator, contentAnimator);
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.addListener(new EnterAnimatorListener(activity));
        set.start();
        // The insets are returned unconsumed, so other views still receive them.
        return y_2Var;
      }
      default: {
        TranslucentLayout layout = (TranslucentLayout) this.target;
        // Kind 26 pads the layout by all four system window insets so that its children sit inside
        // the bars.
        layout.setPadding(y_2Var.getSystemWindowInsetLeft(), y_2Var.getSystemWindowInsetTop(), y_2Var.getSystemWindowInsetRight(), y_2Var.getSystemWindowInsetBottom());
        Intrinsics.stringPlus("insets.systemWindowInsetTop: ", y_2Var.getSystemWindowInsetTop());
        Intrinsics.stringPlus("insets.systemWindowInsetBottom: ", y_2Var.getSystemWindowInsetBottom());
        Intrinsics.stringPlus("insets.systemWindowInsetLeft: ", y_2Var.getSystemWindowInsetLeft());
        Intrinsics.stringPlus("insets.systemWindowInsetRight: ", y_2Var.getSystemWindowInsetRight());
        // Drawing is switched off only when every inset is zero, and postInvalidateOnAnimation
        // schedules a redraw on the next frame so that the new state shows.
        layout.setWillNotDraw(y_2Var.getSystemWindowInsets().equals(Insets.NONE));
        layout.postInvalidateOnAnimation();
        // Consumed insets are not dispatched on to the layout's children.
        return y_2Var.consumeSystemWindowInsets();
      }
    }
  }

  @Override
  public void subscribe(SingleEmitter observableEmitter) throws Exception {
    switch (this.kind) {
      case 1: {
        GitHubGraphQlClient client = (GitHubGraphQlClient) this.target;
        Objects.requireNonNull(client);
        Request.Builder builder = new Request.Builder();
        // Kind 1 sends a HEAD request with no body to the GraphQL endpoint as rewritten by
        // ServerSetting.url, and execute blocks. Any HTTP status is emitted as a success, and only
        // an IOException thrown by execute ends as an error.
        builder.url(ServerSetting.url("https://api.github.com/graphql"));
        builder.method("HEAD", null);
        Request request = builder.build();
        okhttp3.Response response = client.okHttpClient.newCall(request).execute();
        ((SingleEmitter) observableEmitter).onSuccess(response);
        return;
      }
      default: {
        UsageTracker usageTracker = (UsageTracker) this.target;
        // Kind 24 reads the current login, and an empty login fails the Single before any date is
        // checked.
        String login = usageTracker.userIdProvider.invoke();
        if (login.length() == 0) {
          ((SingleEmitter) observableEmitter).onError(new RuntimeException("user not found"));
        } else {
          SettingsStore settings = SettingsStore.instance;
          if (settings == null) {
            // This call always throws, so the next line never runs.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
          }
          // Whether the stored usage date for this user is today
          Boolean usedToday = Intrinsics.areEqual(settings.store.getString(Intrinsics.stringPlus("VALUE_USAGE_DATE_", login), ""),
                  new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
          // The pair carries the flag first and the login second. The key is per login, so each
          // user is tracked apart, and a user with no stored date counts as not used today.
          Pair pair = new Pair<>(usedToday, login);
          ((SingleEmitter) observableEmitter).onSuccess(pair);
        }
        return;
      }
    }
  }

  @Override
  public void accept(Object obj) {
    // accept serves only kind 18 and does not switch on kind. A granted permission calls
    // onPermissionGranted, and a denial shows a toast with a string resource.
    AboutActivity activity = (AboutActivity) this.target;
    Boolean grant = (Boolean) obj;
    if (grant) {
      activity.onPermissionGranted();
    } else {
      activity.showToast(activity.getString(2131820576));
    }
  }

  @Override
  public void onRefresh() {
    switch (this.kind) {
      case 2: {
        BlogActivity activity = (BlogActivity) this.target;
        // Kind 2 reloads the blog list for the type the view model has selected.
        activity.viewModel.loadBlogs(activity.viewModel.selectedType);
        return;
      }
      case 3:
        ((PageCollectionsFragment) this.target).viewModel.fetchCollections(true);
        return;
      case 4:
        ((PageFeedFragmentNew) this.target).viewModel.reloadFeed();
        return;
      case 5:
        ((PageMeFragment) this.target).viewModel.updateUserInfo();
        return;
      case 8:
        ((ListFollowersActivity) this.target).viewModel.load(true);
        return;
      case 9:
        ((ListFollowingActivity) this.target).viewModel.load(true);
        return;
      case 10:
        ((ListOrganizationsActivity) this.target).viewModel.load(true);
        return;
      case 11:
        ((ListRepoActivity) this.target).viewModel.loadRepos(true);
        return;
      case 12:
        ((ListStarredRepoActivity) this.target).viewModel.loadStarredRepos(true);
        return;
      case 13:
        ((ListWatchingActivity) this.target).viewModel.load(true);
        return;
      default: {
        // Kind 19: pull-to-refresh of the emoji list syncs the emojis again.
        GitHubEmojisActivity activity = (GitHubEmojisActivity) this.target;
        // The spinner stops on both outcomes, and only success marks the list as updated and
        // refreshes the subtitle.
        ToolbarUtils.getRepository(activity).syncEmojis(new DisposableSingleObserver<Object>() {
          @Override
          public void onSuccess(Object o) {
            activity.mUpdated = true;
            activity.updateSubtitle();
            activity.getSwipeRefresh().setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            activity.getSwipeRefresh().setRefreshing(false);
            activity.showToast(e.getMessage());
          }
        });
      }
    }
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    switch (this.kind) {
      case 17: {
        PullRequestsActivity activity = (PullRequestsActivity) this.target;
        // Kind 17 reads titles from a lazily built array and icons from tabIcons at the same
        // position, so both arrays need an entry for every tab position.
        tab.setText(((String[]) activity.tabTitles$delegate.getValue())[position]);
        tab.setIcon(activity.tabIcons[position]);
        return;
      }
      case 15:
        // Kinds 15 and 16 take titles from their activity, and position indexes straight into that
        // array.
        tab.setText(((RepoBranchOrTagSelectActivity) this.target).getTabTitles()[position]);
        return;
      case 16:
        tab.setText(((IssuesActivity) this.target).getTabTitles()[position]);
        return;
      default:
        // Kind 14: the tab titles given at construction.
        tab.setText(((String[]) this.target)[position]);
    }
  }
}
