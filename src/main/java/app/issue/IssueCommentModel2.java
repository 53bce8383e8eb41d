/*
 * Binds one issue's top entry (title, author avatar and name, relative creation time, HTML body
 * and reaction counts) into an Epoxy list row, and wires its taps to callbacks the owner sets on
 * public fields. bind reads the info bean once, fills the holder's views, rebuilds one button per
 * non-zero reaction kind, and prepares a popup of all eight kinds that is built on first tap and
 * cached until the next bind. CommentHolder finds its views lazily from the item view stored by
 * bindView. Reaction, share and user callbacks are read at tap time and throw if still unset.
 */
package app.issue;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import issues.IssueTopBean;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.web.GitHubMarkdownWebView;
import app.github.model.ReactionContent;
import app.ui.ToolbarUtils;
import ui.util.DateFormatter;

public abstract class IssueCommentModel2 extends EpoxyModelWithHolder<IssueCommentModel2.CommentHolder> {
    /**
     * Fills the holder from info; binding the same holder again replaces the texts, body and
     * reaction buttons rather than adding to them.
     */
    @Override
    public void bind(CommentHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Reads info once into a local so every view below is filled from the same bean.
        final IssueTopBean issue = this.info;
        // With no bean nothing in the holder is touched, so its views keep whatever they showed
        // before.
        if (issue == null) {
            return;
        }

        holder.getTvTitle().setText(issue.title);
        holder.getImgAuthor().setImageURI(issue.avatarUrl);
        holder.getTvName().setText(issue.login);
        holder.getTvInfo().setText("commented " + DateFormatter.formatRelativeTime(issue.created));

        // The handler keeps this bean, so a tap reports this login even if info is replaced later.
        ToolbarUtils.setClickListener(holder.getImgAuthor(), 0, new UserClickAction(issue), 1);

        String content = issue.bodyHtml;
        // Null and empty bodies are treated alike: both are swapped for a placeholder, so the web
        // view is always given non-empty HTML.
        int contentEmpty = (content == null || content.length() == 0) ? 1 : 0;
        if (contentEmpty != 0) {
            content = "<em>No description provided.</em>";
        }

        holder.getWebView().loadMarkdown("comment", content);

        // A listener is passed only when one is set; with none, this bind leaves the web view's
        // listener unchanged.
        Function2<? super String, ? super List<String>, Unit> listener = this.openUrlListener;
        if (listener != null) {
            holder.getWebView().setOpenUrlListener(listener);
        }

        // change reactions
        holder.getLayoutReactions().removeAllViews();
        // Each of the eight reaction kinds gets a button only when its count is above zero, in a
        // fixed order from THUMBS_UP to EYES; the label is the kind's symbol, a space and the
        // count, and the checked state comes from the matching flag. For example, thumbsUpCount 3
        // and heartCount 1 with all others 0 give two buttons: the THUMBS_UP one labelled with 3
        // first, then the HEART one with 1.
        if (issue.thumbsUpCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            // Inflating with attachToRoot false applies the parent's layout parameters without
            // attaching the view, so the addView below adds it exactly once.
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83D\uDC4D " + issue.thumbsUpCount);
            reactionHolder.getButton().setChecked(issue.thumbsUpChecked);
            // The reaction listener is fetched when the button is tapped, not during bind, so an
            // unset clickReactionListener fails only on a tap.
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getReactionListener().invoke(ReactionContent.THUMBS_UP);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.thumbsDownCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83D\uDC4E " + issue.thumbsDownCount);
            reactionHolder.getButton().setChecked(issue.thumbsDownChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.THUMBS_DOWN);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.laughCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83D\uDE04 " + issue.laughCount);
            reactionHolder.getButton().setChecked(issue.laughChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.LAUGH);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.hoorayCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83C\uDF89 " + issue.hoorayCount);
            reactionHolder.getButton().setChecked(issue.hoorayChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.HOORAY);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.confusedCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83D\uDE15 " + issue.confusedCount);
            reactionHolder.getButton().setChecked(issue.confusedChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.CONFUSED);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.heartCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("❤\uFE0F " + issue.heartCount);
            reactionHolder.getButton().setChecked(issue.heartChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.HEART);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.rocketCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83D\uDE80 " + issue.rocketCount);
            reactionHolder.getButton().setChecked(issue.rocketChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.ROCKET);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        if (issue.eyesCount > 0) {
            final ViewGroup layout = holder.getLayoutReactions();
            View reactionView =
                    LayoutInflater.from(layout.getContext()).inflate(R.layout.issue_comment_reaction_item, layout, false);
            ReactionViewHolder reactionHolder = new ReactionViewHolder(reactionView, null);
            reactionHolder.getButton().setText("\uD83D\uDC40 " + issue.eyesCount);
            reactionHolder.getButton().setChecked(issue.eyesChecked);
            ToolbarUtils.setClickListener(reactionHolder.getButton(), 0, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View it) {
                    getReactionListener().invoke(ReactionContent.EYES);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(reactionView);
        }
        // The bottom bar shows only if at least one reaction button was added above; with every
        // count at zero it is set to GONE.
        holder.getLayoutBottom().setVisibility(holder.getLayoutReactions().getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // Dropping the cached popup makes the next tap build a new one from the bean current at
        // that moment, so its checked marks follow the latest data.
        reactionPopup = null;
        ToolbarUtils.setClickListener(holder.getBtnReaction(), 0, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // info is read at tap time rather than the bean captured by bind; if it has become
                // null the tap does nothing.
                IssueTopBean current = info;
                if (current != null) {
                    // The popup is built once and reused on later taps until the next bind clears
                    // it, so its checked marks are those read at the first tap.
                    if (reactionPopup == null) {
                        PopupMenu popupMenu = new PopupMenu(v.getContext(), v, Gravity.END | Gravity.BOTTOM);
                        // All eight kinds are offered whatever their counts, in the same order as
                        // the buttons.
                        IssueReactionBean[] items = new IssueReactionBean[8];
                        items[0] = new IssueReactionBean(current.thumbsUpChecked, "\uD83D\uDC4D +1", ReactionContent.THUMBS_UP);
                        items[1] = new IssueReactionBean(current.thumbsDownChecked, "\uD83D\uDC4E -1", ReactionContent.THUMBS_DOWN);
                        items[2] = new IssueReactionBean(current.laughChecked, "\uD83D\uDE04 Laugh", ReactionContent.LAUGH);
                        items[3] = new IssueReactionBean(current.hoorayChecked, "\uD83C\uDF89 Hooray", ReactionContent.HOORAY);
                        items[4] = new IssueReactionBean(current.confusedChecked, "\uD83D\uDE15 Confused", ReactionContent.CONFUSED);
                        items[5] = new IssueReactionBean(current.heartChecked, "❤\uFE0F Heart", ReactionContent.HEART);
                        items[6] = new IssueReactionBean(current.rocketChecked, "\uD83D\uDE80 Rocket", ReactionContent.ROCKET);
                        items[7] = new IssueReactionBean(current.eyesChecked, "\uD83D\uDC40 Eyes", ReactionContent.EYES);
                        for (IssueReactionBean item : items) {
                            MenuItem menuItem = popupMenu.getMenu().add(item.title);
                            // Only items whose flag is set are made checkable and checked; the
                            // rest show no check state.
                            if (item.checked) {
                                // The cast relies on items added to an appcompat PopupMenu's menu
                                // being MenuItemImpl instances.
                                MenuItemImpl menuItemImpl = (MenuItemImpl) menuItem;
                                menuItemImpl.setCheckable(true);
                                menuItemImpl.setChecked(true);
                            }
                            // Each item gets its own listener holding this model and that item's
                            // bean.
                            menuItem.setOnMenuItemClickListener(new MenuClickListener(IssueCommentModel2.this, item));
                        }
                        reactionPopup = popupMenu;
                    }
                    if (reactionPopup != null) {
                        reactionPopup.show();
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1);
        // Like the reaction buttons, the share callback is looked up at tap time and throws if
        // clickShareListener was never set.
        ToolbarUtils.setClickListener(holder.getBtnShare(), 0, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                getClickShareListener().invoke();
                return Unit.INSTANCE;
            }
        }, 1);
    }

    /**
     * Must be set before any reaction button is tapped; getReactionListener throws while it is
     * null.
     */
    public Function1<? super ReactionContent, Unit> clickReactionListener;

    /**
     * Popup for the reaction button, cached between taps; bind resets it to null and the first tap
     * after that rebuilds it.
     */
    public PopupMenu reactionPopup;

    /**
     * Called with no arguments when share is tapped; it must be set by then.
     */
    public Function0<Unit> clickShareListener;

    /**
     * Receives the author's login when the avatar is tapped; it must be set by then.
     */
    public Function1<? super String, Unit> clickUserListener;

    /**
     * Optional: handed to the web view on each bind only when non-null.
     */
    public Function2<? super String, ? super List<String>, Unit> openUrlListener;
    /**
     * Source of everything bind shows; when null, bind returns without touching the holder. The
     * reaction popup reads it again at tap time.
     */
    public IssueTopBean info;

    /**
     * Returns the reaction callback with a narrowed type; the cast holds because a function
     * accepting a supertype of ReactionContent also accepts a ReactionContent.
     */
    public final Function1<ReactionContent, Unit> getReactionListener() {
        Function1<? super ReactionContent, Unit> function1 = clickReactionListener;
        if (function1 == null) {
            // This call throws, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("clickReactionListener");
            throw null;
        }
        return (Function1<ReactionContent, Unit>) function1;
    }

    /**
     * Returns the share callback, or throws when it is unset, in the same way as
     * getReactionListener.
     */
    private Function0<Unit> getClickShareListener() {
        Function0<Unit> function0 = clickShareListener;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickShareListener");
            throw null;
        }
        return function0;
    }

    /**
     * Holds one row's views; bindView must run before any getter, because each view is found from
     * the stored item view on first access and then kept for the holder's life.
     */
    public static final class CommentHolder extends EpoxyHolder {
        public final Lazy imgAuthor$delegate;
        public final Lazy layoutBottom$delegate;
        public final Lazy layoutReactions$delegate;
        public View itemView;
        public final Lazy btnReaction$delegate;
        public final Lazy btnShare$delegate;
        public final Lazy tvTitle$delegate;
        public final Lazy tvName$delegate;
        public final Lazy webView$delegate;
        public final Lazy tvInfo$delegate;

        /**
         * Throws while bindView has not yet stored a view, so a getter used too early fails
         * instead of returning null.
         */
        public final View getItemView() {
            View view = itemView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemView");
                throw null;
            }
            return view;
        }

        /**
         * Only stores the view; no lookups happen here, so each view is searched for only when its
         * getter is first called.
         */
        @Override
        public void bindView(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.itemView = view;
        }

        protected final SimpleDraweeView getImgAuthor() {

            // The first call runs findViewById; later calls return the kept view without searching
            // again.
            Object value = this.imgAuthor$delegate.getValue();
            // Throws if the layout has no view with that id rather than handing back null.
            Intrinsics.checkNotNullExpressionValue(value, "<get-imgAuthor>(...)");
            return ((SimpleDraweeView) value);
        }

        protected final LinearLayout getLayoutBottom() {

            Object value = this.layoutBottom$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-layoutBottom>(...)");
            return ((LinearLayout) value);
        }

        public final LinearLayout getLayoutReactions() {

            Object value = this.layoutReactions$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-layoutReactions>(...)");
            return ((LinearLayout) value);
        }

        protected final TextView getBtnReaction() {

            Object value = this.btnReaction$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-btnReaction>(...)");
            return ((TextView) value);
        }

        protected final ImageView getBtnShare() {

            Object value = this.btnShare$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-btnShare>(...)");
            return ((ImageView) value);
        }

        protected final TextView getTvTitle() {

            Object value = this.tvTitle$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
            return ((TextView) value);
        }

        protected final TextView getTvName() {

            Object value = this.tvName$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvName>(...)");
            return ((TextView) value);
        }

        protected final GitHubMarkdownWebView getWebView() {

            Object value = this.webView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-webView>(...)");
            return ((GitHubMarkdownWebView) value);
        }

        protected final TextView getTvInfo() {

            Object value = this.tvInfo$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvInfo>(...)");
            return ((TextView) value);
        }

        /**
         * Each cast in these lookups throws ClassCastException if the view with that id is of a
         * different type.
         */
        public CommentHolder() {

            this.imgAuthor$delegate = LazyKt.lazy(
                    new Function0<SimpleDraweeView>() {
                        @Override
                        public final SimpleDraweeView invoke() {
                            return (SimpleDraweeView) getItemView().findViewById(R.id.issue_detail_img_author);
                        }
                    });

            this.layoutBottom$delegate = LazyKt.lazy(
                    new Function0<LinearLayout>() {
                        @Override
                        public final LinearLayout invoke() {
                            return (LinearLayout) getItemView().findViewById(R.id.layout_bottom);
                        }
                    });

            this.layoutReactions$delegate = LazyKt.lazy(
                    new Function0<LinearLayout>() {
                        @Override
                        public final LinearLayout invoke() {
                            return (LinearLayout) getItemView().findViewById(R.id.layout_reactions);
                        }
                    });

            this.btnReaction$delegate = LazyKt.lazy(
                    new Function0<TextView>() {
                        @Override
                        public final TextView invoke() {
                            return (TextView) getItemView().findViewById(R.id.btnReaction);
                        }
                    });

            this.btnShare$delegate = LazyKt.lazy(
                    new Function0<ImageView>() {
                        @Override
                        public final ImageView invoke() {
                            return (ImageView) getItemView().findViewById(R.id.btnShare);
                        }
                    });

            this.tvTitle$delegate = LazyKt.lazy(
                    new Function0<TextView>() {
                        @Override
                        public final TextView invoke() {
                            return (TextView) getItemView().findViewById(R.id.text_title);
                        }
                    });

            this.tvName$delegate = LazyKt.lazy(
                    new Function0<TextView>() {
                        @Override
                        public final TextView invoke() {
                            return (TextView) getItemView().findViewById(R.id.issue_detail_tv_name);
                        }
                    });

            this.webView$delegate = LazyKt.lazy(
                    new Function0<GitHubMarkdownWebView>() {
                        @Override
                        public final GitHubMarkdownWebView invoke() {
                            return (GitHubMarkdownWebView) getItemView().findViewById(R.id.webView);
                        }
                    });

            this.tvInfo$delegate = LazyKt.lazy(
                    new Function0<TextView>() {
                        @Override
                        public final TextView invoke() {
                            return (TextView) getItemView().findViewById(R.id.issue_detail_tv_info);
                        }
                    });
        }
    }

    /**
     * Avatar tap handler; as an inner class it reads clickUserListener from the enclosing model at
     * tap time but keeps the bean given at bind time.
     */
    class UserClickAction extends Lambda implements Function1 {
        final IssueTopBean issue;

        UserClickAction(IssueTopBean issueTopBean) {
            super(1);
            this.issue = issueTopBean;
        }

        /**
         * Passes the captured bean's login to the user callback, throwing if clickUserListener is
         * still unset.
         */
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "$noName_0");
            Function1<? super String, Unit> function1 = IssueCommentModel2.this.clickUserListener;
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickUserListener");
                throw null;
            }
            function1.invoke(this.issue.login);
        }

        /**
         * Untyped entry point used through Function1: it casts the argument to View, so a non-View
         * argument throws ClassCastException, and always returns Unit.
         */
        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }
}
