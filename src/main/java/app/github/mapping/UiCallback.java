package app.github.mapping;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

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
import blogdb.BlogDao;
import blogdb.BlogEntity;
import blog.Emoji;
import blogdb.EmojiDao;
import core.Settings;
import dao.EventDao;
import app.graphql.GitHubGraphQlClient;
import lc.c0_2;
import lc.g0_2;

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
import pages.PageFragment;
import app.github.model.SubscriptionState;
import viewer.EnterAnimatorListener;
import viewer.ToolbarLayoutListener;

/**
 * One class serves several callback interfaces. The constructor fixes kind, and target holds the
 * object that kind's case casts to. Every switch has a default branch that catches all unlisted
 * kinds, so a kind reaching the wrong method fails on the cast.
 */
public final class UiCallback implements n.a_2, z7.q_2, SwipeRefreshLayout.h_2, com.google.android.material.tabs.c_2.b_2, m0.k_2, d8.c_2, d8.d_2 {

  public final int kind;

  public final Object target;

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

  public UiCallback(t8.f_2 pair) {
    this.kind = 25;
    this.target = pair;
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 0: {
        String sql = (String) this.target;
        ((i1.a_2) obj).y(sql);
        return null;
      }
      case 20: {
        SubscriptionState state = (SubscriptionState) this.target;
        zd.a0_2 response = (zd.a0_2) obj;
        // The state is passed on unchanged only when response.a() holds. Otherwise the response is
        // thrown inside zd.i_2.
        if (!response.a()) {
          throw new zd.i_2(response);
        }
        return state;
      }
      case 21: {
        BlogCrawler blogCrawler = (BlogCrawler) this.target;
        t8.f_2 pair = (t8.f_2) obj;
        // Store the fetched text only when it is not blank
        if (!m9.m_2.K((CharSequence) pair.getSecond())) {
          BlogDao blogDao = blogCrawler.database.blogDao();
          BlogEntity blog = blogDao.find((String) pair.getFirst());
          // An unknown key is skipped without error. The key is returned in every case, so the
          // chain continues.
          if (blog != null) {
            blog.content = (String) pair.getSecond();
            blogCrawler.database.blogDao().update(blog);
          }
        }
        return (String) pair.getFirst();
      }
      case 22: {
        SyncState syncState = (SyncState) this.target;
        Map map = (Map) obj;
        EmojiDao emojiDao = syncState.database.emojiDao();
        // Presized to the map, with one Emoji per entry, all inserted in a single call. An empty
        // map inserts an empty list.
        ArrayList<Emoji> emojis = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          String name = (String) entry.getKey();
          String url = (String) entry.getValue();
          emojis.add(new Emoji(name, url));
        }
        emojiDao.insertAll(emojis);
        // A fresh placeholder object is returned because the stream needs a non-null value.
        return new Object();
      }
      case 23: {
        DataRepository dataRepository = (DataRepository) this.target;
        ArrayList events = (ArrayList) obj;
        CoreDB coreDB = dataRepository.localDataSource.coreDB;
        // With no database or DAO, the events are dropped and the step still succeeds.
        if (coreDB != null) {
          EventDao eventDao = coreDB.repoDao();
          if (eventDao != null) {
            eventDao.insertAll(events);
          }
        }
        return new Object();
      }
      default: 
        // Reached by kind 25, whose target is the pair; other kinds landing here fail the cast.
        return UsageReportFunction.mapResponse((t8.f_2) this.target, (zd.a0_2) obj);
    }
  }

  @Override
  public m0.y_2 c(View view, m0.y_2 y_2Var) {
    switch (this.kind) {
      case 7: {
        ViewerActivity activity = (ViewerActivity) this.target;
        int insetTop = y_2Var.e();
        activity.getToolbar().addOnLayoutChangeListener(new ToolbarLayoutListener(insetTop, activity));
        // The header starts 103dp above its place, moved down by the top inset, and slides to 0.
        // With density 3 and a 72px inset, it starts at -309 + 72 = -237px.
        ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(activity.getHeaderLayout(), View.TRANSLATION_Y,
                new float[]{activity.getResources().getDisplayMetrics().density * -103.0F + insetTop, 0.0F});
        // The content starts 200dp lower (600px at density 3) and fades in from alpha 0 at the
        // same time.
        PropertyValuesHolder contentY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                activity.getResources().getDisplayMetrics().density * 200.0F, 0.0F);
        PropertyValuesHolder contentAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F);
        Object layoutContent = activity.mLayoutContent.getValue();
        ObjectAnimator contentAnimator = ObjectAnimator.ofPropertyValuesHolder((NestedScrollView) layoutContent, contentY,
                contentAlpha);
        AnimatorSet set = new AnimatorSet();
        // Both animators share the 500 ms duration and the interpolator set on the AnimatorSet.
        set.setDuration(500L);
        set.playTogether(headerAnimator, contentAnimator);
        set.setInterpolator(new y0.c_2());
        set.addListener(new EnterAnimatorListener(activity));
        set.start();
        return y_2Var;
      }
      default: {
        TranslucentLayout layout = (TranslucentLayout) this.target;
        // setPadding takes left, top, right, bottom. Matching the log labels, c is left, e top, d
        // right and b bottom.
        layout.setPadding(y_2Var.c(), y_2Var.e(), y_2Var.d(), y_2Var.b());
        b3.a_2.q("insets.systemWindowInsetTop: ", y_2Var.e());
        b3.a_2.q("insets.systemWindowInsetBottom: ", y_2Var.b());
        b3.a_2.q("insets.systemWindowInsetLeft: ", y_2Var.c());
        b3.a_2.q("insets.systemWindowInsetRight: ", y_2Var.d());
        // Drawing is turned off when y_2Var.a.i() equals e0.c_2.e. postInvalidateOnAnimation asks
        // for a redraw on the next frame.
        layout.setWillNotDraw(y_2Var.a.i().equals(e0.c_2.e));
        layout.postInvalidateOnAnimation();
        return y_2Var.a();
      }
    }
  }

  @Override
  public void b(z7.o_2 observableEmitter) {
    switch (this.kind) {
      case 1: {
        GitHubGraphQlClient client = (GitHubGraphQlClient) this.target;
        Objects.requireNonNull(client);
        // This is a HEAD request to the GraphQL endpoint. Whatever response comes back goes to
        // onSuccess with no status check, and an exception from the call is not caught here.
        c0_2.a_2 builder = new c0_2.a_2();
        builder.g("https://api.github.com/graphql");
        builder.e("HEAD", null);
        c0_2 request = builder.b();
        g0_2 response = ((pc.e_2) client.okHttpClient.a(request)).S();
        ((k8.a_2.a_3) observableEmitter).onSuccess(response);
        return;
      }
      default: {
        UsageTracker usageTracker = (UsageTracker) this.target;
        String login = usageTracker.loginProvider.invoke();
        // An empty login fails with "user not found" before settings are read.
        if (login.length() == 0) {
          ((k8.a_2.a_3) observableEmitter).onError(new RuntimeException("user not found"));
        } else {
          // Settings.instance must be set before this runs; otherwise this path throws.
          Settings settings = Settings.instance;
          if (settings == null) {
            b3.a_2.t("instance");
            throw null;
          }
          // Whether the stored usage date for this user is today
          Boolean usedToday = b3.a_2.b(settings.preferences.getString(b3.a_2.q("VALUE_USAGE_DATE_", login), ""),
                  u8.f_2.K(new Date(), "yyyyMMdd", null, 2));
          // The pair holds the flag first and the login second.
          t8.f_2 pair = new t8.f_2<>(usedToday, login);
          ((k8.a_2.a_3) observableEmitter).onSuccess(pair);
        }
        return;
      }
    }
  }

  @Override
  public void a(Object obj) {
    // This always casts target to AboutActivity, so it only fits instances built with that
    // constructor.
    AboutActivity activity = (AboutActivity) this.target;
    Boolean grant = (Boolean) obj;
    if (grant) {
      activity.onPermissionGranted();
    } else {
      // A denied permission shows a message instead of continuing.
      activity.showToast(activity.getString(2131820576));
    }
  }
}
