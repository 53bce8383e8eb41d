/*
 * Binds one issue comment to its row: the email tag, author avatar and login, relative creation
 * time, the HTML body in a markdown web view, one button per reaction type with a nonzero count,
 * and the reaction-picker and share buttons. All content comes from info, read through getInfo,
 * which throws if info was never set. User actions leave only through the listener fields: a
 * login, a ReactionContent, a databaseId as text, or a URL from the web view. IssueCommentHolder
 * keeps the row's root view from bindView and looks up each child lazily, so bind must run after
 * bindView.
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

import androidx.appcompat.widget.PopupMenu;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import ui.util.DateFormatter;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.github.model.ReactionContent;
import kotlin.text.StringsKt;
import app.issue.timeline.IssueCommentItem;
import app.ui.ToolbarUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.web.GitHubMarkdownWebView;

/**
 * Abstract so the IssueCommentModel subclass can supply equals, hashCode, layout and holder
 * creation; this class owns the binding logic and the attribute fields.
 */
public abstract class IssueCommentModelBase extends EpoxyModelWithHolder<IssueCommentModelBase.IssueCommentHolder> {

    /**
     * Reaction菜单
     */
    public PopupMenu reactionMenu;

    /**
     * Must be set before bind, because every getInfo call throws an uninitialized-property error
     * while this is null.
     */
    @EpoxyAttribute
    public IssueCommentItem info;
    /**
     * DoNotHash keeps listener identity out of equals and hashCode, where only whether it is set
     * counts. The avatar click invokes it with the author login.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function1<? super String, Unit> clickUserListener;
    /**
     * Receives the ReactionContent from the inline reaction buttons, which read it through
     * getClickReactionListener.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function1<? super ReactionContent, Unit> clickReactionListener;
    /**
     * Invoked from the share button with no null check around it, so it must be set before that
     * button is tapped.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function1<? super String, Unit> clickShareListener;
    /**
     * Optional: bind passes it to the web view only when non-null, and otherwise leaves the web
     * view's listener as it was.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function2<? super String, ? super List<String>, Unit> openUrlListener;

    /**
     * Rebuilds every part of the row from info on each call, because Epoxy may hand over a holder
     * that was bound to another comment. That is why the reaction layout is cleared and
     * reactionMenu is reset before they are refilled.
     */
    @Override
    public void bind(IssueCommentHolder holder) {
        // Runs the base bind first. Everything below then overwrites view state left by any
        // earlier bind.
        super.bind(holder);

        //是否是邮件评论
        holder.getTagEmail().setVisibility(getInfo().createdViaEmail ? View.VISIBLE : View.GONE);
        //作者头像
        holder.getImgAuthor().setImageURI(getInfo().author == null ? null : getInfo().author.avatarUrl);
        //作者名称
        holder.getTvName().setText(getInfo().author == null ? null : getInfo().author.login);
        //日期
        holder.getTvInfo().setText("commented " + DateFormatter.formatRelativeTime(getInfo().createdAt));

        //评论
        String body;
        // For email replies, the exact ellipsis-link span is replaced by a checkbox input and a
        // label tied to it by the email-hidden-toggle id. The false argument makes the match
        // case-sensitive, and a body without that exact text is left unchanged.
        if (getInfo().createdViaEmail) {
            //以邮件的方式回复时，替换“...”按钮
            body = StringsKt.replace(getInfo().bodyHTML,
                    "<span class=\"email-hidden-toggle\"><a href=\"#\">…</a></span>",
                    "<input type=\"checkbox\" id=\"email-hidden-toggle\"><label class=\"btn-outline\" for=\"email-hidden-toggle\">…</label>"
                    , false
            );
        } else {
            body = getInfo().bodyHTML;
        }
        // Loaded on every bind, so a reused web view always shows this comment's body.
        holder.getWebView().loadHtml("comment", body);
        if (openUrlListener != null) {
            holder.getWebView().setOpenUrlListener(openUrlListener);
        }

        //点击头像
        ToolbarUtils.setClickListener(holder.getImgAuthor(), 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // A click with no author or no login does nothing. If there is a login but no
                // clickUserListener, it throws an uninitialized-property error instead of
                // skipping.
                if (getInfo().author != null && getInfo().author.login != null) {
                    Function1<? super String, Unit> listener = clickUserListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clickUserListener");
                        throw null;
                    }
                    listener.invoke(getInfo().author.login);
                }
                return Unit.INSTANCE;
            }
        }, 1);

        //Reaction
        holder.getLayoutReactions().removeAllViews();
        // All eight reaction types follow the same steps, in the fixed order THUMBS_UP,
        // THUMBS_DOWN, LAUGH, HOORAY, CONFUSED, HEART, ROCKET, EYES. A type is shown only when its
        // totalCount is above zero: for example, 3 THUMBS_UP and zero for every other type adds
        // exactly one button.
        if (getInfo().THUMBS_UP.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            // A fresh view is inflated for each shown reaction on every bind. With attachToRoot
            // false, it joins the layout only through the explicit addView below.
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            // The label is the type's fixed prefix, a space, then the count, so a count of 3 ends
            // in " 3".
            viewHolder.getButton().setText("\uD83D\uDC4D " + getInfo().THUMBS_UP.totalCount);
            // The checked state mirrors whether the current viewer has already given this
            // reaction.
            viewHolder.getButton().setChecked(getInfo().THUMBS_UP.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Reports only the reaction type. The click itself does not change the count
                    // or checked state shown here.
                    getClickReactionListener().invoke(ReactionContent.THUMBS_UP);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        // Same pattern as THUMBS_UP; only the text prefix, the count field and the reported
        // ReactionContent differ.
        if (getInfo().THUMBS_DOWN.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("\uD83D\uDC4E " + getInfo().THUMBS_DOWN.totalCount);
            viewHolder.getButton().setChecked(getInfo().THUMBS_DOWN.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.THUMBS_DOWN);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        if (getInfo().LAUGH.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("\uD83D\uDE04 " + getInfo().LAUGH.totalCount);
            viewHolder.getButton().setChecked(getInfo().LAUGH.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.LAUGH);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        if (getInfo().HOORAY.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("\uD83C\uDF89 " + getInfo().HOORAY.totalCount);
            viewHolder.getButton().setChecked(getInfo().HOORAY.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.HOORAY);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        if (getInfo().CONFUSED.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("\uD83D\uDE15 " + getInfo().CONFUSED.totalCount);
            viewHolder.getButton().setChecked(getInfo().CONFUSED.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.CONFUSED);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        // HEART's prefix is written as a literal instead of escapes, but the button is built
        // exactly like the others.
        if (getInfo().HEART.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("❤️ " + getInfo().HEART.totalCount);
            viewHolder.getButton().setChecked(getInfo().HEART.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.HEART);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        if (getInfo().ROCKET.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("\uD83D\uDE80 " + getInfo().ROCKET.totalCount);
            viewHolder.getButton().setChecked(getInfo().ROCKET.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.ROCKET);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        // EYES is checked last, so when shown it is the final child of the reaction layout.
        if (getInfo().EYES.totalCount > 0) {
            ViewGroup group = holder.getLayoutReactions();
            View view = LayoutInflater.from(group.getContext()).inflate(2131427518, group, false);
            ReactionViewHolder viewHolder = new ReactionViewHolder(view, null);
            viewHolder.getButton().setText("\uD83D\uDC40 " + getInfo().EYES.totalCount);
            viewHolder.getButton().setChecked(getInfo().EYES.viewerHasReacted);
            ToolbarUtils.setClickListener(viewHolder.getButton(), 0, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getClickReactionListener().invoke(ReactionContent.EYES);
                    return Unit.INSTANCE;
                }
            }, 1);
            holder.getLayoutReactions().addView(view);
        }
        // The whole bottom bar hides when no reaction type had a positive count. For example, all
        // eight counts at zero leave zero children and give GONE, while one positive count gives
        // one child and VISIBLE.
        holder.getLayoutBottom().setVisibility(
                holder.getLayoutReactions().getChildCount() > 0 ? View.VISIBLE : View.GONE
        );

        //添加Reaction
        reactionMenu = null;
        // Because reactionMenu was cleared just above, the next click rebuilds the popup from this
        // bind's info instead of reusing one made for an earlier comment.
        ToolbarUtils.setClickListener(holder.getBtnReaction(), 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "v");

                // The menu is built on the first click after each bind and then kept on the model.
                // Its items and check marks come from info as it was at that click.
                if (reactionMenu == null) {
                    // The popup is anchored to the clicked button and aligned to its bottom end.
                    PopupMenu popupMenu = new PopupMenu(v.getContext(), v, Gravity.BOTTOM | Gravity.END);

                    // One entry per reaction type, in the same order as the inline buttons. Each
                    // holds the viewer's current state, the menu title and the ReactionContent.
                    IssueReactionBean[] reactions = new IssueReactionBean[]{
                            new IssueReactionBean(getInfo().THUMBS_UP.viewerHasReacted, "\uD83D\uDC4D +1", ReactionContent.THUMBS_UP),
                            new IssueReactionBean(getInfo().THUMBS_DOWN.viewerHasReacted, "\uD83D\uDC4E -1", ReactionContent.THUMBS_DOWN),
                            new IssueReactionBean(getInfo().LAUGH.viewerHasReacted, "\uD83D\uDE04 Laugh", ReactionContent.LAUGH),
                            new IssueReactionBean(getInfo().HOORAY.viewerHasReacted, "\uD83C\uDF89 Hooray", ReactionContent.HOORAY),
                            new IssueReactionBean(getInfo().CONFUSED.viewerHasReacted, "\uD83D\uDE15 Confused", ReactionContent.CONFUSED),
                            new IssueReactionBean(getInfo().HEART.viewerHasReacted, "❤️ Heart", ReactionContent.HEART),
                            new IssueReactionBean(getInfo().ROCKET.viewerHasReacted, "\uD83D\uDE80 Rocket", ReactionContent.ROCKET),
                            new IssueReactionBean(getInfo().EYES.viewerHasReacted, "\uD83D\uDC40 Eyes", ReactionContent.EYES)
                    };
                    // The menu therefore always lists all eight types, whatever the counts; only
                    // the check marks differ.
                    for (IssueReactionBean reaction : reactions) {
                        MenuItem item = popupMenu.getMenu().add(reaction.title);
                        // Only reactions the viewer already gave are made checkable and checked;
                        // the rest stay plain items without a check mark.
                        if (reaction.checked) {
                            item.setCheckable(true);
                            item.setChecked(true);
                        }
                        // Each item gets its own listener object, which carries this model and
                        // that item's IssueReactionBean.
                        MenuClickListener listener = new MenuClickListener(IssueCommentModelBase.this, reaction);
                        item.setOnMenuItemClickListener(listener);
                    }

                    reactionMenu = popupMenu;
                }
                reactionMenu.show();
                return Unit.INSTANCE;
            }
        }, 1);

        //分享
        ToolbarUtils.setClickListener(holder.getBtnShare(), 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // Unlike the avatar click, nothing in info is checked first, so a tap with no
                // clickShareListener set always throws.
                Function1<? super String, Unit> listener = clickShareListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickShareListener");
                    throw null;
                }
                // databaseId is turned into text with String.valueOf, so for example 12345 is
                // passed as "12345".
                listener.invoke(String.valueOf(getInfo().databaseId));
                return Unit.INSTANCE;
            }
        }, 1);
    }

    /**
     * Returns info, or throws UninitializedPropertyAccessException naming the field. Every read of
     * comment data in bind and its click handlers goes through this accessor, so the handlers read
     * the model's info at the moment of the click.
     */
    public final IssueCommentItem getInfo() {
        IssueCommentItem obj = info;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("info");
            throw null;
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    public final Function1<ReactionContent, Unit> getClickReactionListener() {
        Function1<? super ReactionContent, Unit> obj = clickReactionListener;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickReactionListener");
            throw null;
        }
        return (Function1<ReactionContent, Unit>) obj;
    }

    /**
     * Holds the root view handed in by Epoxy and resolves each child by id on first use. After
     * that, each lookup stays cached for the life of this holder.
     */
    public static final class IssueCommentHolder extends EpoxyHolder {
        public View itemView;
        /**
         * Each delegate runs findViewById once, on the first getter call. If a getter is called
         * before bindView has set itemView, it throws.
         */
        public final Lazy imgAuthor$delegate = LazyKt.lazy(new Function0<SimpleDraweeView>() {
            @Override
            public final SimpleDraweeView invoke() {
                return (SimpleDraweeView) getItemView().findViewById(R.id.imgAuthor);
            }
        });
        public final Lazy tvName$delegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) getItemView().findViewById(R.id.tvName);
            }
        });
        public final Lazy tvInfo$delegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) getItemView().findViewById(R.id.tvInfo);
            }
        });
        public final Lazy webView$delegate = LazyKt.lazy(new Function0<GitHubMarkdownWebView>() {
            @Override
            public final GitHubMarkdownWebView invoke() {
                return (GitHubMarkdownWebView) getItemView().findViewById(R.id.webView);
            }
        });
        public final Lazy layoutReactions$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) getItemView().findViewById(R.id.layoutReactions);
            }
        });
        public final Lazy layoutBottom$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) getItemView().findViewById(R.id.layoutBottom);
            }
        });
        public final Lazy btnReaction$delegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) getItemView().findViewById(R.id.btnReaction);
            }
        });
        public final Lazy btnShare$delegate = LazyKt.lazy(new Function0<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView) getItemView().findViewById(R.id.btnShare);
            }
        });
        public final Lazy tagEmail$delegate = LazyKt.lazy(new Function0<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView) getItemView().findViewById(R.id.tagEmail);
            }
        });

        /**
         * Called by Epoxy with the inflated layout. It rejects null and stores the view that all
         * the lazy lookups search.
         */
        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.itemView = itemView;
        }

        /**
         * Throws instead of returning null when bindView has not run.
         */
        public final View getItemView() {
            View view = itemView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemView");
                throw null;
            }
            return view;
        }

        SimpleDraweeView getImgAuthor() {
            Object value = imgAuthor$delegate.getValue();
            // Throws if the id is missing from the layout, since findViewById would then yield
            // null.
            Intrinsics.checkNotNullExpressionValue(value, "<get-imgAuthor>(...)");
            return (SimpleDraweeView) value;
        }

        TextView getTvName() {
            Object value = tvName$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvName>(...)");
            return (TextView) value;
        }

        TextView getTvInfo() {
            Object value = tvInfo$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvInfo>(...)");
            return (TextView) value;
        }

        GitHubMarkdownWebView getWebView() {
            Object value = webView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-webView>(...)");
            return (GitHubMarkdownWebView) value;
        }

        public final LinearLayout getLayoutReactions() {
            Object value = layoutReactions$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-layoutReactions>(...)");
            return (LinearLayout) value;
        }

        LinearLayout getLayoutBottom() {
            Object value = layoutBottom$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-layoutBottom>(...)");
            return (LinearLayout) value;
        }

        TextView getBtnReaction() {
            Object value = btnReaction$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-btnReaction>(...)");
            return (TextView) value;
        }

        ImageView getBtnShare() {
            Object value = btnShare$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-btnShare>(...)");
            return (ImageView) value;
        }

        /**
         * Like the other getters, the result is typed by a cast, so a layout whose tagEmail view
         * is not an ImageView fails here with ClassCastException.
         */
        ImageView getTagEmail() {
            Object value = tagEmail$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tagEmail>(...)");
            return (ImageView) value;
        }
    }
}
