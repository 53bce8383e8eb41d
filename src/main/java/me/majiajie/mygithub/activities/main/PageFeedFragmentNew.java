/*
 * Shows the signed-in user's event feed as a paged list and turns each event into one styled
 * sentence with a relative date. The fragment wires the toolbar, adapter, retry and
 * pull-to-refresh listeners in onActivityCreated, then observes the view model's feed state and
 * paged feeds. FeedAdapter picks one of two row layouts by whether an item has a payload, and
 * binds event rows through a chain of event-type checks. Each event row has two click handlers
 * that look up the row's current item when clicked: one opens a popup of the item's menu entries,
 * the other opens the actor's profile.
 */
package me.majiajie.mygithub.activities.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.base.BaseBindingFragment;
import ui.util.DateFormatter;
import ui.util.ThemeAttrs;
import events.CreateEvent;
import events.DeleteEvent;
import events.ForkEvent;
import events.GollumEvent;
import events.IssueCommentEvent;
import events.IssuesEvent;
import events.MemberEvent;
import events.PullRequestEvent;
import events.PushEvent;
import events.ReleaseEvent;
import activities.main.FeedMenuEntry;
import activities.main.FeedObserver;
import activities.main.FeedViewModel;
import activities.main.GitHubFeedInfo;
import activities.main.MenuIntentSpec;
import activities.main.SpanUtils;
import activities.main.TextSpanUtils;
import app.github.mapping.UiCallback;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.databinding.MainFeedFragmentBinding;
import app.binding.ToolbarListBinding;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;
import models.Comment;
import models.Commit;
import models.Issue;
import models.PullRequest;
import models.Repository;
import models.User;
import app.nav.OrganizationLauncher;
import app.core2.NightMode;
import app.core2.SettingsStore;
import login.ui.SpannableUtils;
import app.nav.user.UserLauncher;
import app.ui.ToolbarUtils;
import collections.InflaterKt;

import java.util.Collection;

/**
 * Fragment whose binding and view model come from BaseBindingFragment. getBindingInflater supplies
 * BindingInflater to build the layout, and the view model drives both the load state and the list
 * contents.
 */
public final class PageFeedFragmentNew extends BaseBindingFragment<FeedViewModel, MainFeedFragmentBinding> {

    /**
     * Created once per fragment instance with FeedDiffCallback, so paged list updates are diffed
     * instead of redrawing every row.
     */
    public final FeedAdapter feedAdapter = new FeedAdapter(new FeedDiffCallback());

    /**
     * Wires views to the view model. The adapter and listeners must be set before the two
     * observers are registered, because the observers may deliver data right away.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding is read again and null-checked before each use. A null binding here throws
        // at once instead of failing later inside a listener.
        MainFeedFragmentBinding feedBinding = binding;
        Intrinsics.checkNotNull(feedBinding);
        Toolbar titleBar = feedBinding.titleBar;
        // The title bar is optional in the layout; BindingInflater passes null when it is missing,
        // so the title and toolbar setup are skipped.
        if (titleBar != null) {
            titleBar.setTitle(R.string.menu_home);
            ToolbarUtils.setupToolbar(this, titleBar);
        }

        feedBinding = binding;
        Intrinsics.checkNotNull(feedBinding);
        ((RecyclerView) feedBinding.list.getRoot()).setAdapter(feedAdapter);

        // Retry from the load-data view runs ReloadClickListener, which asks the view model to
        // fetch the feed again.
        feedBinding = binding;
        Intrinsics.checkNotNull(feedBinding);
        feedBinding.xmlLoadDataView.setListener(new ReloadClickListener());

        // Pull-to-refresh is handled by a UiCallback built on this fragment.
        feedBinding = binding;
        Intrinsics.checkNotNull(feedBinding);
        feedBinding.refreshView.setOnRefreshListener(new UiCallback(this));

        // The second FeedObserver argument picks what it handles: 0 for the feed state stream and
        // 1 for the paged feed list. Both are bound to the view lifecycle, so observation stops
        // when the view is destroyed.
        viewModel.feedState.observe(getViewLifecycleOwner(), new FeedObserver(this, 0));
        viewModel.feeds.observe(getViewLifecycleOwner(), new FeedObserver(this, 1));
    }

    /**
     * Marks the list as not fixed in size, because rows such as push or comment events can hold
     * multi-line text of varying height.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainFeedFragmentBinding feedBinding = binding;
        Intrinsics.checkNotNull(feedBinding);
        ((RecyclerView) feedBinding.list.getRoot()).setHasFixedSize(false);
    }

    /**
     * Hands the base class a function that inflates MainFeedFragmentBinding from an inflater,
     * parent and attach flag.
     */
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, MainFeedFragmentBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    public static final int DEFAULT_MODE = 0;

    /**
     * Diff rules for feed items. a compares items by equality, and b matches rows by actor and date.
     */
    public static final class FeedDiffCallback extends DiffUtil.ItemCallback<GitHubFeedInfo> {

        /**
         * Compares whole items with equals. It is called only after areItemsTheSame has matched
         * the two items, and decides whether the row must be rebound.
         */
        @Override
        public boolean areContentsTheSame(GitHubFeedInfo oldItem, GitHubFeedInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Treats two items as the same row when both actor login and date are equal. Two events
         * from one actor with an identical date are therefore matched as one row, and only their
         * contents are then compared.
         */
        @Override
        public boolean areItemsTheSame(GitHubFeedInfo oldItem, GitHubFeedInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.login, newItem.login) && Intrinsics.areEqual(oldItem.date, newItem.date);
        }
    }

    /**
     * Retry action for the load-data view, written as a no-argument function. Calling it starts a
     * fresh feed load in the view model.
     */
    final class ReloadClickListener extends Lambda implements Function0 {

        ReloadClickListener() {
            super(0);
        }

        public final void invoke_2() {
            PageFeedFragmentNew fragment = PageFeedFragmentNew.this;
            FeedViewModel viewModel = fragment.viewModel;
            viewModel.refreshFeed();
        }

        /**
         * Function0 entry point; it runs the refresh and returns Unit because the caller expects a
         * result object.
         */
        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Paged adapter with two row kinds. Text rows show the raw event type, and event rows show the
     * actor, a styled description, a date and two click targets.
     */
    public final class FeedAdapter extends PagedListAdapter<GitHubFeedInfo, RecyclerView.ViewHolder> {

        // Items without a payload are shown as plain text.
        public final int textViewType;

        /**
         * View type code for items that carry a payload. It must differ from textViewType, because
         * onCreateViewHolder tells the layouts apart by this value alone.
         */
        public final int eventViewType;

        /**
         * A null item, such as a paging placeholder, also counts as having no payload. For
         * example, a loaded item with a payload returns 11, and a placeholder or payload-less item
         * returns 10.
         */
        @Override
        public int getItemViewType(int position) {
            GitHubFeedInfo item = getItem(position);
            return (item == null ? null : item.payload) == null
                    ? this.textViewType
                    : this.eventViewType;
        }

        /**
         * Only eventViewType gets the event layout. Every other value, including textViewType,
         * falls through to the plain text holder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            if (viewType == this.eventViewType) {
                View view = InflaterKt.inflate(parent, "parent", R.layout.xml_feed_item_event, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new EventViewHolder(view, null);
            } else {
                return TextViewHolder.create(parent);
            }
        }

        /**
         * Binds by holder class instead of view type. A null item, such as a placeholder, leaves
         * whatever the recycled holder showed before.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            GitHubFeedInfo item = getItem(position);
            if (item != null) {
                // Payload-less rows show "unknow: " followed by the event type name, so an
                // unsupported event still shows which type it was.
                if (holder instanceof TextViewHolder) {
                    Object value = ((TextViewHolder) holder).tvTextDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-tvText>(...)");
                    ((TextView) value).setText(Intrinsics.stringPlus("unknow: ", item.eventType));
                    return;
                }

                if (holder instanceof EventViewHolder) {
                    EventViewHolder eventViewHolder = (EventViewHolder) holder;

                    Object value = eventViewHolder.tvUserDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-tvUser>(...)");
                    ((TextView) value).setText(item.login);

                    Object value2 = eventViewHolder.imgUserDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "<get-imgUser>(...)");
                    ((SimpleDraweeView) value2).setImageURI(item.avatarUrl);

                    Object value3 = eventViewHolder.imgTagDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "<get-imgTag>(...)");
                    ((ImageView) value3).setImageResource(item.iconRes);

                    Object value4 = eventViewHolder.tvContentDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value4, "<get-tvContent>(...)");
                    TextView view = (TextView) value4;

                    Object value5 = eventViewHolder.tvContentDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value5, "<get-tvContent>(...)");
                    // The accent colour is resolved from the content view's context, so it follows
                    // that view's theme. It colours the repository names, refs and numbers in
                    // every branch below.
                    int accentColor = ThemeAttrs.resolveAttribute2(((TextView) value5).getContext(), R.attr.colorAccent);

                    SpannableStringBuilder sb;
                    SpannedString spanned;
                    // Fallback text for any missing name, title, login, body or message in the
                    // branches below. number starts empty, so a missing issue or PR leaves "repo#"
                    // with no digits.
                    String label = "unknow";
                    String number = "";

                    // Watch and Public events are recognised by their type string; every other
                    // branch tests the payload class. A WatchEvent yields "starred owner/repo",
                    // with the repo coloured and bold.
                    if (Intrinsics.areEqual(item.eventType, "WatchEvent")) {
                        sb = SpannableUtils.buildSpannable("starred ");
                        // Java evaluates arguments left to right, so the colour span's start,
                        // sb.length(), is read before appendSpan adds the repo name. The value
                        // appendSpan returns becomes the colour span's end. The same pattern
                        // appears in every branch below.
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof ForkEvent) {
                        StringBuilder forkNameBuilder = new StringBuilder();
                        Repository forkee = ((ForkEvent) item.payload).getForkee();
                        User owner;
                        String login;
                        if (forkee != null && (owner = forkee.getOwner()) != null) {
                            login = owner.getLogin();
                        } else {
                            login = null;
                        }
                        forkNameBuilder.append((Object) login).append('/');
                        Repository forkee2 = ((ForkEvent) item.payload).getForkee();
                        if (forkee2 != null) {
                            String name = forkee2.getName();
                            if (name != null) {
                                label = name;
                            }
                        }
                        String forkName = forkNameBuilder.append(label).toString();
                        sb = SpannableUtils.buildSpannable("forked ");
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, forkName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        // The object appendColored returns is used as the span here. Its start
                        // index is read after appendColored has run, so that span and the bold one
                        // both start at the current end of the text.
                        sb.setSpan(TextSpanUtils.appendColored(sb, " from ", accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else if (Intrinsics.areEqual(item.eventType, "PublicEvent")) {
                        sb = SpannableUtils.buildSpannable("made ");
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        sb.append(" public");
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof CreateEvent) {
                        if (Intrinsics.areEqual(((CreateEvent) item.payload).getRefType(), "repository")) {
                            sb = SpannableUtils.buildSpannable("created repository ");
                            sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                            spanned = new SpannedString(sb);
                        } else {
                            sb = new SpannableStringBuilder();
                            sb.append(new StringBuilder().append("created ")
                                    .append((Object) ((CreateEvent) item.payload).getRefType()).append(' ').toString());
                            String ref = ((CreateEvent) item.payload).getRef();
                            sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, ref != null ? ref : label, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                            sb.setSpan(TextSpanUtils.appendColored(sb, " at ", accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                            spanned = new SpannedString(sb);
                        }
                    } else if (item.payload instanceof PullRequestEvent) {
                        // A closed pull request counts as merged only when the pull request object
                        // reports merged. Otherwise the raw action is used, for example "opened
                        // pull request " or "closed pull request ".
                        String prefix;
                        if (Intrinsics.areEqual("closed", ((PullRequestEvent) item.payload).getAction())) {
                            PullRequest pullRequest = ((PullRequestEvent) item.payload).getPullRequest();
                            if (pullRequest != null && pullRequest.isMerged()) {
                                prefix = "merged pull request ";
                            } else {
                                prefix = Intrinsics.stringPlus(((PullRequestEvent) item.payload).getAction(), " pull request ");
                            }
                        } else {
                            prefix = Intrinsics.stringPlus(((PullRequestEvent) item.payload).getAction(), " pull request ");
                        }
                        sb = SpannableUtils.buildSpannable(prefix);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(accentColor);
                        // The colour span covers "repo#number" as one range. Integer.toString
                        // never returns null, so whenever the pull request exists its number is
                        // shown, for example "o/r#42".
                        int colorStart = sb.length();
                        sb.append(item.repoName);
                        sb.append("#");
                        PullRequest pullRequest = ((PullRequestEvent) item.payload).getPullRequest();
                        if (pullRequest != null) {
                            String prNumber = Integer.valueOf(pullRequest.getNumber()).toString();
                            if (prNumber != null) {
                                number = prNumber;
                            }
                        }
                        sb.append(number);
                        sb.setSpan(colorSpan, colorStart, sb.length(), 17);
                        PullRequest titlePullRequest = ((PullRequestEvent) item.payload).getPullRequest();
                        if (titlePullRequest != null) {
                            String title = titlePullRequest.getTitle();
                            if (title != null) {
                                label = title;
                            }
                        }
                        // The title goes on its own paragraph after a blank line, in bold. It
                        // falls back to "unknow" when the pull request or its title is missing.
                        sb.setSpan(TextSpanUtils.appendColored(sb, "\n\n", accentColor), sb.length(), SpanUtils.appendSpan(sb, label, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof GollumEvent) {
                        sb = SpannableUtils.buildSpannable("edited the ");
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        sb.append(" wiki");
                        Iterable<GollumEvent.WikiPage> pages = ((GollumEvent) item.payload).getPages();
                        if (pages != null) {
                            for (GollumEvent.WikiPage page : pages) {
                                sb.append("\n");
                                String action = page.getAction();
                                if (action == null) {
                                    action = "";
                                }
                                sb.append(action);
                                sb.append(" ");
                                ForegroundColorSpan pageSpan = new ForegroundColorSpan(accentColor);
                                int pageStart = sb.length();
                                String pageName = page.getPageName();
                                if (pageName == null) {
                                    pageName = "";
                                }
                                sb.append(pageName);
                                sb.setSpan(pageSpan, pageStart, sb.length(), 17);
                            }
                        }
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof IssueCommentEvent) {
                        Issue issue = ((IssueCommentEvent) item.payload).getIssue();
                        // The target is "pull request " when the issue carries a pull request
                        // link, and "issue " otherwise, including when the issue itself is null.
                        String target = (issue == null ? null : issue.getPullRequest()) == null ? "issue " : "pull request ";
                        String action = ((IssueCommentEvent) item.payload).getAction();
                        String verb;
                        // Only "edited" and "deleted" change the verb. "created", any other action
                        // and a null action all give "commented on ".
                        if (action != null) {
                            switch (action) {
                                case "edited":
                                    verb = "edited comment on ";
                                    break;
                                case "deleted":
                                    verb = "deleted comment on ";
                                    break;
                                case "created":
                                default:
                                    verb = "commented on ";
                                    break;
                            }
                        } else {
                            verb = "commented on ";
                        }
                        sb = SpannableUtils.buildSpannable(Intrinsics.stringPlus(verb, target));
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(accentColor);
                        int colorStart = sb.length();
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // Colour and bold both start before the repo name, so "repo#number" is
                        // coloured and bold as one range ending where appendSpan returns.
                        int boldStart = sb.length();
                        sb.append(item.repoName);
                        sb.append("#");
                        Issue numberIssue = ((IssueCommentEvent) item.payload).getIssue();
                        if (numberIssue != null) {
                            String issueNumber = Integer.valueOf(numberIssue.getNumber()).toString();
                            if (issueNumber != null) {
                                number = issueNumber;
                            }
                        }
                        // The comment body follows a blank line as plain, unstyled text; a missing
                        // comment or body shows "unknow".
                        sb.setSpan(colorSpan, colorStart, SpanUtils.appendSpan(sb, number, boldSpan, boldStart, 17), 17);
                        sb.append("\n\n");
                        Comment comment = ((IssueCommentEvent) item.payload).getComment();
                        if (comment != null) {
                            String body = comment.getBody();
                            if (body != null) {
                                label = body;
                            }
                        }
                        sb.append(label);
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof IssuesEvent) {
                        sb = new SpannableStringBuilder();
                        String action = ((IssuesEvent) item.payload).getAction();
                        sb.append(action == null ? "unknow" : action);
                        sb.append(" issue ");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(accentColor);
                        int colorStart = sb.length();
                        sb.append(item.repoName);
                        sb.append("#");
                        Issue issue = ((IssuesEvent) item.payload).getIssue();
                        if (issue != null) {
                            String issueNumber = Integer.valueOf(issue.getNumber()).toString();
                            if (issueNumber != null) {
                                number = issueNumber;
                            }
                        }
                        sb.append(number);
                        sb.setSpan(colorSpan, colorStart, sb.length(), 17);
                        Issue titleIssue = ((IssuesEvent) item.payload).getIssue();
                        if (titleIssue != null) {
                            String title = titleIssue.getTitle();
                            if (title != null) {
                                label = title;
                            }
                        }
                        sb.setSpan(TextSpanUtils.appendColored(sb, "\n\n", accentColor), sb.length(), SpanUtils.appendSpan(sb, label, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof ReleaseEvent) {
                        ReleaseEvent.Release release = ((ReleaseEvent) item.payload).getRelease();
                        String releaseName;
                        if (release == null) {
                            releaseName = null;
                        } else {
                            releaseName = release.getName();
                        }
                        if (releaseName == null) {
                            ReleaseEvent.Release tagRelease = ((ReleaseEvent) item.payload).getRelease();
                            if (tagRelease != null) {
                                releaseName = tagRelease.getTag_name();
                                if (releaseName != null) {
                                    label = releaseName;
                                }
                            }
                        } else {
                            label = releaseName;
                        }
                        sb = SpannableUtils.buildSpannable("released ");
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, label, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        sb.setSpan(TextSpanUtils.appendColored(sb, " at ", accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof MemberEvent) {
                        sb = new SpannableStringBuilder();
                        String action = ((MemberEvent) item.payload).getAction();
                        sb.append(action == null ? "unknow" : action);
                        sb.append(" ");
                        User member = ((MemberEvent) item.payload).getMember();
                        if (member != null) {
                            String login = member.getLogin();
                            if (login != null) {
                                label = login;
                            }
                        }
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, label, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        sb.setSpan(TextSpanUtils.appendColored(sb, " at ", accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof PushEvent) {
                        sb = SpannableUtils.buildSpannable("pushed to ");
                        String ref = ((PushEvent) item.payload).getRef();
                        // Shows only the part of the ref after its last slash: "refs/heads/main"
                        // becomes "main", and a ref with no slash is shown whole. A null ref shows
                        // "unknow".
                        sb.setSpan(new ForegroundColorSpan(accentColor), sb.length(), SpanUtils.appendSpan(sb, ref == null ? "unknow" : StringsKt.substringAfterLast(ref, "/", ref), new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        sb.setSpan(TextSpanUtils.appendColored(sb, " at ", accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        Collection<Commit> commits = ((PushEvent) item.payload).getCommits();
                        // The commit line appears only when at least one commit exists. It shows
                        // the first commit's short sha and its message, or "unknow" when the
                        // message is null.
                        if (commits != null && !commits.isEmpty()) {
                            sb.append("\n\n");
                            String sha = ((PushEvent) item.payload).getCommits().get(0).getSha();
                            String shortSha;
                            if (sha == null) {
                                shortSha = "unknow";
                            } else {
                                // A full 40-character sha keeps its first 7; a shorter one is kept whole.
                                shortSha = sha.substring(0, Math.min(7, sha.length()));
                                Intrinsics.checkNotNullExpressionValue(shortSha, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            }
                            sb.append(shortSha);
                            sb.append(" ");
                            String message = ((PushEvent) item.payload).getCommits().get(0).getMessage();
                            sb.append(message != null ? message : label);
                        }
                        spanned = new SpannedString(sb);
                    } else if (item.payload instanceof DeleteEvent) {
                        sb = SpannableUtils.buildSpannable("deleted ");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(accentColor);
                        int colorStart = sb.length();
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        int boldStart = sb.length();
                        String refType = ((DeleteEvent) item.payload).getRefType();
                        sb.append(refType == null ? "unknow" : refType);
                        sb.append(" ");
                        String ref = ((DeleteEvent) item.payload).getRef();
                        sb.setSpan(colorSpan, colorStart, SpanUtils.appendSpan(sb, ref != null ? ref : label, boldSpan, boldStart, 17), 17);
                        sb.setSpan(TextSpanUtils.appendColored(sb, " at ", accentColor), sb.length(), SpanUtils.appendSpan(sb, item.repoName, new StyleSpan(Typeface.BOLD), sb.length(), 17), 17);
                        spanned = new SpannedString(sb);
                    } else {
                        spanned = new SpannedString("unknow");
                    }
                    view.setText(spanned);

                    // The item date is shown as relative time through DateFormatter.
                    Object value6 = eventViewHolder.tvDateDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value6, "<get-tvDate>(...)");
                    ((TextView) value6).setText(DateFormatter.formatRelativeTime(item.date));

                    Object value7 = eventViewHolder.btnMenuDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value7, "<get-btnMenu>(...)");
                    AppCompatImageView view2 = (AppCompatImageView) value7;
                    // The handler keeps the holder rather than the bound position, so the click
                    // uses whatever item the row holds when tapped. A new handler replaces the old
                    // one on each bind.
                    ToolbarUtils.setClickListener(view2, 0, new FeedMenuClickHandler(this, holder), 1);

                    Object value8 = eventViewHolder.btnActorDelegate.getValue();
                    Intrinsics.checkNotNullExpressionValue(value8, "<get-btnActor>(...)");
                    MaterialCardView view3 = (MaterialCardView) value8;
                    // The actor card opens a profile page. The fragment is passed in so the
                    // launcher can start from it.
                    ToolbarUtils.setClickListener(view3, 0, new FeedActorClickHandler(this, holder, PageFeedFragmentNew.this), 1);
                }
            }
        }

        /**
         * Fixes the two view type codes, 10 for text rows and 11 for event rows. getItemViewType
         * and onCreateViewHolder both rely on these fields.
         */
        public FeedAdapter(DiffUtil.ItemCallback<GitHubFeedInfo> diffCallback) {
            super(diffCallback);
            this.textViewType = 10;
            this.eventViewType = 11;
        }

        /**
         * Click handler for a row's menu button, shaped as a one-argument function that takes the
         * clicked view.
         */
        final class FeedMenuClickHandler extends Lambda implements Function1 {
            public final FeedAdapter feedAdapter;
            public final RecyclerView.ViewHolder holder;

            FeedMenuClickHandler(FeedAdapter feedAdapter, RecyclerView.ViewHolder holder) {
                super(1);
                this.feedAdapter = feedAdapter;
                this.holder = holder;
            }

            /**
             * Builds and shows a popup listing the item's menu entries, or a toast when there are
             * none.
             */
            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // NO_POSITION means the row is detached or being re-laid out, so the click is
                // ignored. A null item, such as a placeholder, is ignored too.
                int position = ((EventViewHolder) holder).getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                GitHubFeedInfo feedInfo = feedAdapter.getItem(position);
                if (feedInfo == null) {
                    return;
                }
                PageFeedFragmentNew fragment = PageFeedFragmentNew.this;
                if (feedInfo.items.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.tip_no_available_operation));
                } else {
                    // The popup is anchored to the clicked menu button.
                    PopupMenu popupMenu = new PopupMenu(it.getContext(), it, 8388661);
                    Context context = fragment.context;
                    Intrinsics.checkNotNull(context);
                    // Throws if the settings store has not been set up yet, because the theme must
                    // be known before icons are tinted.
                    SettingsStore settingsStore = SettingsStore.instance;
                    if (settingsStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    NightMode theme = settingsStore.getTheme();
                    int night = 0;
                    // AUTO counts as night only on SDK 28 or newer, and only when the night bits
                    // of the current uiMode match. DAY never counts as night, NIGHT always does,
                    // and any other value throws.
                    switch (theme) {
                        case AUTO:
                            if (Build.VERSION.SDK_INT >= 28 && (context.getResources().getConfiguration().uiMode & 0x30) == 32) {
                                night = 1;
                            }
                            break;
                        case DAY:
                            break;
                        case NIGHT:
                            night = 1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Outside night mode the icons get a dark tint.
                    int tintIcons = night ^ 1;
                    for (FeedMenuEntry entry : feedInfo.items) {
                        MenuItem menuItem = popupMenu.getMenu().add(entry.title);
                        // mutate() lets the tint apply to this drawable alone, so other users of
                        // the same resource keep their own state. In night mode the untinted
                        // resource is used.
                        if (tintIcons != 0) {
                            Context iconContext = fragment.context;
                            Intrinsics.checkNotNull(iconContext);
                            Drawable drawable = ContextCompat.getDrawable(iconContext, entry.iconRes);
                            drawable.mutate();
                            drawable.setTint(-570425343);
                            menuItem.setIcon(drawable);
                        } else {
                            menuItem.setIcon(entry.iconRes);
                        }
                        // Entries without an intent spec, or whose spec returns no intent, are
                        // still listed but start nothing when tapped.
                        MenuIntentSpec intentSpec = entry.intentSpec;
                        if (intentSpec == null) {
                            continue;
                        }
                        Context intentContext = fragment.context;
                        Intrinsics.checkNotNull(intentContext);
                        Intent intent = intentSpec.createIntent(intentContext);
                        if (intent == null) {
                            continue;
                        }
                        menuItem.setIntent(intent);
                    }
                    Context itemContext = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(itemContext, "it.context");
                    Menu menu = popupMenu.getMenu();
                    // Icons in a popup menu appear only when the menu is a MenuBuilder with
                    // optional icons turned on. Each visible icon is then wrapped with an inset of
                    // 8 converted to pixels on its left and right.
                    if (menu instanceof MenuBuilder) {
                        MenuBuilder menuBuilder = (MenuBuilder) menu;
                        int iconInsetPx = (int) TypedValue.applyDimension(1, 8.0F, itemContext.getResources().getDisplayMetrics());
                        menuBuilder.setOptionalIconsVisible(true);
                        for (MenuItemImpl menuItemImpl : menuBuilder.getVisibleItems()) {
                            if (menuItemImpl.getIcon() != null) {
                                menuItemImpl.setIcon(new InsetDrawable(menuItemImpl.getIcon(), iconInsetPx, 0, iconInsetPx, 0));
                            }
                        }
                    }
                    popupMenu.show();
                }
            }

            /**
             * Function1 entry point; it casts the argument to View and returns Unit.
             */
            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        }

        /**
         * Click handler for a row's actor card; it keeps the fragment so the launchers can start
         * from it.
         */
        final class FeedActorClickHandler extends Lambda implements Function1 {
            public final FeedAdapter feedAdapter;
            public final RecyclerView.ViewHolder holder;
            public final PageFeedFragmentNew fragment;

            FeedActorClickHandler(FeedAdapter feedAdapter, RecyclerView.ViewHolder holder, PageFeedFragmentNew fragment) {
                super(1);
                this.feedAdapter = feedAdapter;
                this.holder = holder;
                this.fragment = fragment;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The position is read at click time and ignored when there is none. The item's
                // event type "Organization" opens the organization page for its login; every other
                // type opens the user page.
                int position = ((EventViewHolder) holder).getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                GitHubFeedInfo feedInfo = feedAdapter.getItem(position);
                if (feedInfo == null) {
                    return;
                }
                if (Intrinsics.areEqual(feedInfo.eventType, "Organization")) {
                    OrganizationLauncher.startFromFragment(fragment, feedInfo.login);
                } else {
                    UserLauncher.startFromFragment(fragment, feedInfo.login);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Holder for event rows. Each child view is looked up lazily on first access and then cached
     * for later binds of the same holder.
     */
    public static final class EventViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each Lazy is filled by the first getValue call in onBindViewHolder, so a view is
         * resolved only once per holder.
         */
        public final Lazy btnActorDelegate;
        public final Lazy imgUserDelegate;
        public final Lazy tvUserDelegate;
        public final Lazy btnMenuDelegate;
        public final Lazy tvContentDelegate;
        public final Lazy tvDateDelegate;
        public final Lazy imgTagDelegate;

        /**
         * The marker argument is unused; callers pass null.
         */
        public EventViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.btnActorDelegate = LazyKt.lazy(new LazyMaterialCardView(view));
            this.imgUserDelegate = LazyKt.lazy(new LazySimpleDraweeView(view));
            this.tvUserDelegate = LazyKt.lazy(new LazyTextView1614(view));
            this.btnMenuDelegate = LazyKt.lazy(new LazyAppCompatImageView(view));
            this.tvContentDelegate = LazyKt.lazy(new LazyTextView1535(view));
            this.tvDateDelegate = LazyKt.lazy(new LazyTextView1536(view));
            this.imgTagDelegate = LazyKt.lazy(new LazyImageView1159(view));
        }
    }

    /**
     * Holder for rows without a payload; it caches its single text view lazily.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        public final Lazy tvTextDelegate;

        public TextViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);

            tvTextDelegate = LazyKt.lazy(new LazyTextView1608(view));
        }

        /**
         * Inflates the text row with the parent's layout params but does not attach it, because
         * RecyclerView attaches holders itself.
         */
        public static final TextViewHolder create(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xml_feed_item_text, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");

            return new TextViewHolder(view, null);
        }
    }

    /**
     * Singleton function object that inflates the feed layout and checks its child views before
     * building MainFeedFragmentBinding.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {

        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, MainFeedFragmentBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lme/majiajie/mygithub/databinding/MainFeedFragmentBinding;",
                    0);
        }

        /**
         * Inflates the layout, then looks up its children. The list, refresh view and load-data
         * view are required, while the title bar may be null.
         */
        public final MainFeedFragmentBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            View root = layoutInflater.inflate(R.layout.main_feed_fragment, viewGroup, false);
            // The layout is inflated unattached and added to the parent only when asked, so the
            // same path serves both attach modes.
            if (attachToParent) {
                viewGroup.addView(root);
            }
            // id always holds the last required view looked up. If the list is found but
            // refresh_view is not, id is refresh_view and the exception below names that view.
            int id = R.id.list;
            View view = ViewBindings.findChildViewById(root, R.id.list);
            if (view != null) {
                RecyclerView recyclerView = (RecyclerView) view;
                // The list binding wraps the RecyclerView as both its root and its list view.
                ToolbarListBinding listBinding = new ToolbarListBinding(recyclerView, recyclerView);

                id = R.id.refresh_view;
                MySwipeRefreshLayout refreshView = (MySwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_view);
                if (refreshView != null) {
                    // title_bar is not null-checked, so a layout without it still binds with a
                    // null toolbar.
                    Toolbar titleBar = (Toolbar) ViewBindings.findChildViewById(root, R.id.title_bar);
                    id = R.id.xml_load_data_view;
                    LoadDataView loadDataView = (LoadDataView) ViewBindings.findChildViewById(root, R.id.xml_load_data_view);
                    if (loadDataView != null) {
                        return new MainFeedFragmentBinding(root, listBinding, refreshView, titleBar, loadDataView);
                    }
                }
            }
            // Reached only when a required child is missing; the message ends with that view's
            // resource name.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Generic Function3 entry point; it casts the arguments and unboxes the attach flag.
         */
        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
        }
    }
}
