/*
 * Shows the repositories saved in one collection as a list, titled with the collection's name and
 * description from the launch arguments. The view model holds the list as pairs of a saved-entry
 * record, which carries the id and alias, and the repository data. onCreate wires the adapter, the
 * retry listener and three LiveData observers, and it starts a load only when the view model's
 * collection id differs from the launched one. Each row builds a styled title with badges,
 * language, license and push date, opens the repository on a tap and offers a popup menu from its
 * button. onActivityResult writes an alias returned for request code 2000 into the matching entry
 * in place and redraws every row.
 */
package me.majiajie.mygithub.activities.collections.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.collections.SpannableUtils;
import app.issue.timeline.RepoItem;
import app.repo.RepoArgs;
import spans.BadgeSpan;
import common.NumberFormatter;
import me.majiajie.mygithub.R;
import kotlin.text.StringsKt;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;

import collections.CollectionArgs;
import collections.CollectionInfoViewModel;
import collections.CollectionMenuClickListener;
import collections.CollectionObserver;
import collections.CollectionViewsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.RoundColorView;

import ui.util.DateFormatter;
import ui.util.ThemeAttrs;

import data.collection.CollectionRepoSimpleInfo;

public final class CollectionActivity extends BaseViewModelActivity<CollectionInfoViewModel> {

    public static final int INDEX_DEFAULT = 0;

    /**
     * Built on first access and cached, so every getStarter call shares one args object for the
     * life of this activity.
     */
    public final kotlin.Lazy starterLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<CollectionArgs>() {
        @Override
        public CollectionArgs invoke() {
            return new CollectionArgs(CollectionActivity.this);
        }
    });

    /**
     * Resolved on first getValue and then cached; the first read must come after setContentView,
     * or the lazy would hold null for good.
     */
    public final kotlin.Lazy toolbarLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Toolbar>() {
        @Override
        public Toolbar invoke() {
            return (Toolbar) CollectionActivity.this.findViewById(2131231510);
        }
    });

    /**
     * Same lazy lookup as the toolbar, and it has the same rule about setContentView.
     */
    public final kotlin.Lazy loadViewLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<LoadDataView>() {
        @Override
        public LoadDataView invoke() {
            return (LoadDataView) CollectionActivity.this.findViewById(2131231632);
        }
    });

    /**
     * Same lazy lookup; getRecycler unwraps it.
     */
    public final kotlin.Lazy recyclerLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<RecyclerView>() {
        @Override
        public RecyclerView invoke() {
            return (RecyclerView) CollectionActivity.this.findViewById(2131231371);
        }
    });

    /**
     * Created with the activity; the recycler is given its loadMoreAdapter wrapper, not this
     * object itself.
     */
    public final CollectionAdapter adapter = new CollectionAdapter(new ItemDiffCallback());

    public final RecyclerView getRecycler() {
        return (RecyclerView) this.recyclerLazy.getValue();
    }

    public final CollectionArgs getStarter() {
        return (CollectionArgs) this.starterLazy.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result falls through after the super call with no change.
        if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // A missing RESULT_ID extra reads as 0, so only an entry whose id is 0 could then
            // match.
            long id = data.getLongExtra("RESULT_ID", 0L);
            String alias = data.getStringExtra("RESULT_ALIAS");

            // This is null until the first load has posted a value; in that case no entry is
            // updated, but the rows are still redrawn.
            List list = (List) this.viewModel.reposLiveData.getValue();
            CollectionRepoSimpleInfo info = null;

            if (list != null) {
                // Linear search over the pairs; the first entry whose record id equals the
                // returned id wins, and later duplicates are left alone.
                Iterator iterator = list.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (((CollectionRepoSimpleInfo) ((kotlin.Pair) obj).getFirst()).getId() == id) {
                        found = obj;
                        break;
                    }
                }

                kotlin.Pair pair = (kotlin.Pair) found;
                if (pair != null) {
                    info = (CollectionRepoSimpleInfo) pair.getFirst();
                }
            }

            // The record is changed in place, so the adapter's current list already holds the new
            // alias and a diff of the same objects would see no change; the full redraw below is
            // what makes the alias appear.
            if (info != null) {
                info.setAlias(alias);
            }

            // getAdapter returns the loadMoreAdapter wrapper set in onCreate, so the notify goes
            // through that wrapper.
            RecyclerView.Adapter recyclerAdapter = this.getRecycler().getAdapter();
            if (recyclerAdapter != null) {
                // Refresh every row
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any of the lazy view fields is first read.
        this.setContentView(2131427358);
        ToolbarUtils.setupToolbar(this, (Toolbar) this.toolbarLazy.getValue());
        // Title and subtitle both come from the launch arguments, the subtitle being the
        // collection description.
        this.setTitle(this.getStarter().collectionName);
        ((Toolbar) this.toolbarLazy.getValue()).setSubtitle(this.getStarter().describe);
        ToolbarUtils.setupRecycler(this.getRecycler(), this, false);
        // The wrapper is installed rather than the list adapter itself.
        this.getRecycler().setAdapter(adapter.loadMoreAdapter);
        ((LoadDataView) this.loadViewLazy.getValue()).setListener(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                // The retry action reloads the collection with the same false argument as the
                // first load.
                CollectionActivity.this.viewModel.loadRepos(false);
                return kotlin.Unit.INSTANCE;
            }
        });
        // When the view model already holds this collection id, no load starts and the observers
        // below are left to deliver what it already has.
        CollectionInfoViewModel viewModel2 = this.viewModel;
        String collectionId = this.getStarter().collectionId;
        // Load only when the collection changes
        if (!Objects.equals(viewModel2.collectionId, collectionId)) {
            viewModel2.collectionId = collectionId;
            viewModel2.loadRepos(false);
        }
        // All three observers use this activity as lifecycle owner and share one observer class;
        // the index picks the handling for each stream.
        this.viewModel.reposLiveData.observe(this, new CollectionObserver(this, 0));
        this.viewModel.refreshStateLiveData.observe(this, new CollectionObserver(this, 1));
        this.viewModel.actionStateLiveData.observe(this, new CollectionObserver(this, 2));
    }

    /**
     * An inner class, so row clicks and menus can reach the enclosing activity to start screens
     * and read strings; the diff callback passed in decides how list updates animate.
     */
    public final class CollectionAdapter extends app.github2.CollectionAdapter {

        public CollectionAdapter(DiffUtil.ItemCallback diffCallback) {
            super(diffCallback);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent without being attached, as the recycler
            // attaches it itself.
            View view = CollectionViewsKt.inflate(parent, "parent", parent, "parent", 2131427359, parent, false);
            return new RepoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final RepoViewHolder holder = (RepoViewHolder) viewHolder;
            // Each item is a pair: the first half is the saved-entry record with id and alias, the
            // second half is the repository data.
            final kotlin.Pair item = (kotlin.Pair) this.getItem(position);
            RepoItem repoItem = (RepoItem) item.getSecond();

            // The item is read again at click time from the holder's current position, not taken
            // from this bind, so a row that has moved since binding opens the right repository; a
            // holder with no position ignores the tap.
            final kotlin.jvm.functions.Function0<kotlin.Unit> itemClickListener = new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return kotlin.Unit.INSTANCE;
                    }
                    kotlin.Pair clicked = (kotlin.Pair) getItem(holder.getBindingAdapterPosition());
                    RepoItem clickedRepo = (RepoItem) clicked.getSecond();
                    // Opens the repository screen using the repository name and the owner login.
                    RepoArgs.start(CollectionActivity.this, clickedRepo.name, clickedRepo.owner.login, null);
                    return kotlin.Unit.INSTANCE;
                }
            };

            // "owner/" followed by the bold repository name
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(repoItem.owner.login + "/");
            StyleSpan boldSpan = new StyleSpan(1);
            // The bold span starts right after the slash; with owner "octo" the prefix "octo/" is
            // 5 characters long, so the name is styled from index 5 on.
            int nameStart = builder.length();
            SpannableUtils.appendStyledSpan(builder, repoItem.name, boldSpan, nameStart, 17);
            // A space and then the word "Private" are appended, and a badge span covers just that
            // word; the int argument is six times the density, so 12 at density 2.0.
            if (repoItem.isPrivate) {
                builder.append(" ");
                BadgeSpan badge = new BadgeSpan(((Number) holder.badgeTextColor.getValue()).intValue(),
                        ((Number) holder.badgeBackgroundColor.getValue()).intValue(),
                        holder.getDensity(), (int) (holder.getDensity() * 6), 0);
                int start = builder.length();
                builder.append("Private");
                builder.setSpan(badge, start, builder.length(), 17);
            }
            // Built the same way as the Private badge; a repository that is both gets both badges,
            // with Private first.
            if (repoItem.isArchived) {
                builder.append(" ");
                BadgeSpan badge = new BadgeSpan(((Number) holder.badgeTextColor.getValue()).intValue(),
                        ((Number) holder.badgeBackgroundColor.getValue()).intValue(),
                        holder.getDensity(), (int) (holder.getDensity() * 6), 0);
                int start = builder.length();
                builder.append("Archived");
                builder.setSpan(badge, start, builder.length(), 17);
            }
            // An immutable copy of the builder is shown; the star count is then set twice, and the
            // formatted value, written last, is the one that stays.
            SpannedString title = new SpannedString(builder);
            ((TextView) holder.tvName.getValue()).setText(title);
            ((TextView) holder.tvStars.getValue()).setText(String.valueOf(repoItem.stargazers.totalCount));
            ((TextView) holder.tvDescription.getValue()).setText(repoItem.description);
            ((TextView) holder.tvLastUpdate.getValue()).setText(DateFormatter.formatUpdatedAgo(repoItem.pushedAt));
            ((TextView) holder.tvStars.getValue()).setText(NumberFormatter.format(repoItem.stargazers.totalCount));

            Integer languageColor = null;
            // Color.parseColor throws on a null or malformed string; any failure, including a
            // missing language or color, leaves languageColor null.
            try {
                RepoItem.PrimaryLanguage language = repoItem.primaryLanguage;
                languageColor = Color.parseColor(language == null ? null : language.color);
            } catch (Throwable ignored) {
            }

            // No usable color hides the dot entirely; otherwise it is shown and tinted with the
            // parsed color.
            if (languageColor == null) {
                holder.getColorLanguage().setVisibility(8);
            } else {
                holder.getColorLanguage().setVisibility(0);
                holder.getColorLanguage().setColor(languageColor);
            }

            RepoItem.PrimaryLanguage primaryLanguage = repoItem.primaryLanguage;
            // The name is checked on its own, so a language with a name but an unparsable color
            // shows its name without the dot.
            if ((primaryLanguage == null ? null : primaryLanguage.name) == null) {
                holder.getTvLanguage().setVisibility(8);
            } else {
                holder.getTvLanguage().setVisibility(0);
                TextView languageView = holder.getTvLanguage();
                RepoItem.PrimaryLanguage languageAgain = repoItem.primaryLanguage;
                languageView.setText(languageAgain != null ? languageAgain.name : null);
            }

            TextView extraView = (TextView) holder.tvExtra.getValue();
            // The license view is looked up with findViewById and may be absent from the row, so
            // it is only touched when found; with a license it shows the license name, without one
            // it is hidden.
            if (extraView != null) {
                if (repoItem.licenseInfo == null) {
                    extraView.setVisibility(8);
                } else {
                    extraView.setVisibility(0);
                    RepoItem.LicenseInfo licenseInfo = repoItem.licenseInfo;
                    extraView.setText(licenseInfo.name);
                }
            }

            // The whole row forwards to the click action built above.
            ToolbarUtils.setClickListener(holder.itemView, 0, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object view) {
                    itemClickListener.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            }, 1);

            // A non-blank alias replaces the repository title
            String alias = ((CollectionRepoSimpleInfo) item.getFirst()).getAlias();
            // This runs after the title is set, so a usable alias wins: alias "Tools" shows a bold
            // "Tools" with no owner or badges, while an alias of "  " is blank and the owner/name
            // title stays.
            if (alias != null && !StringsKt.isBlank(alias)) {
                TextView nameView = (TextView) holder.tvName.getValue();
                SpannableStringBuilder aliasBuilder = new SpannableStringBuilder();
                StyleSpan aliasSpan = new StyleSpan(1);
                int start = aliasBuilder.length();
                aliasBuilder.append(((CollectionRepoSimpleInfo) item.getFirst()).getAlias());
                aliasBuilder.setSpan(aliasSpan, start, aliasBuilder.length(), 17);
                nameView.setText(new SpannedString(aliasBuilder));
            }

            // Like the row click, the menu reads the record at tap time from the holder's current
            // position and ignores a holder with no position.
            ToolbarUtils.setClickListener((AppCompatImageView) holder.btnMenu.getValue(), 0, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object view) {
                    View it = (View) view;
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return kotlin.Unit.INSTANCE;
                    }
                    CollectionRepoSimpleInfo collectionRepoInfo = (CollectionRepoSimpleInfo) ((kotlin.Pair) getItem(holder.getBindingAdapterPosition())).getFirst();
                    showContextMenu(it, collectionRepoInfo);
                    return kotlin.Unit.INSTANCE;
                }
            }, 1);
        }

        /**
         * Builds a fresh popup on each tap with three entries, in this order; each listener gets
         * the same record plus its own index 0, 1 or 2, which selects its action.
         */
        private void showContextMenu(View anchor, CollectionRepoSimpleInfo collectionRepoInfo) {
            // 8388661 = Gravity.TOP | Gravity.END
            PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor, 8388661);
            MenuItem menuItem = popupMenu.getMenu().add(CollectionActivity.this.getString(2131820866));
            menuItem.setOnMenuItemClickListener(new CollectionMenuClickListener(CollectionActivity.this, collectionRepoInfo, 0));
            MenuItem menuItem2 = popupMenu.getMenu().add(CollectionActivity.this.getString(2131820602));
            menuItem2.setOnMenuItemClickListener(new CollectionMenuClickListener(CollectionActivity.this, collectionRepoInfo, 1));
            MenuItem menuItem3 = popupMenu.getMenu().add(CollectionActivity.this.getString(2131820603));
            menuItem3.setOnMenuItemClickListener(new CollectionMenuClickListener(CollectionActivity.this, collectionRepoInfo, 2));
            popupMenu.show();
        }
    }

    /**
     * Every view, theme color and the density are looked up lazily on first use and cached for
     * this holder, so a recycled holder does not repeat its lookups when bound again.
     */
    public static final class RepoViewHolder extends RecyclerView.ViewHolder {
        public final kotlin.Lazy tvName;
        public final kotlin.Lazy tvStars;
        public final kotlin.Lazy tvDescription;
        public final kotlin.Lazy tvExtra;
        public final kotlin.Lazy colorLanguage;
        public final kotlin.Lazy tvLanguage;
        public final kotlin.Lazy tvLastUpdate;
        public final kotlin.Lazy btnMenu;
        /**
         * Badge text color comes from the theme's colorControlNormal attribute.
         */
        public final kotlin.Lazy badgeTextColor;
        /**
         * Badge background comes from the theme's text_color_primary attribute.
         */
        public final kotlin.Lazy badgeBackgroundColor;
        /**
         * Screen density from the display metrics, used to scale the badge.
         */
        public final kotlin.Lazy density;

        public RepoViewHolder(final View view) {
            super(view);
            tvName = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TextView>() {
                @Override
                public TextView invoke() {
                    return (TextView) view.findViewById(2131231652);
                }
            });
            tvStars = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TextView>() {
                @Override
                public TextView invoke() {
                    return (TextView) view.findViewById(2131231649);
                }
            });
            tvDescription = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TextView>() {
                @Override
                public TextView invoke() {
                    return (TextView) view.findViewById(2131231540);
                }
            });
            tvExtra = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TextView>() {
                @Override
                public TextView invoke() {
                    return (TextView) view.findViewById(2131231523);
                }
            });
            colorLanguage = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<RoundColorView>() {
                @Override
                public RoundColorView invoke() {
                    return (RoundColorView) view.findViewById(2131230983);
                }
            });
            tvLanguage = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TextView>() {
                @Override
                public TextView invoke() {
                    return (TextView) view.findViewById(2131231578);
                }
            });
            tvLastUpdate = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TextView>() {
                @Override
                public TextView invoke() {
                    return (TextView) view.findViewById(2131231528);
                }
            });
            btnMenu = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<AppCompatImageView>() {
                @Override
                public AppCompatImageView invoke() {
                    return (AppCompatImageView) view.findViewById(2131230907);
                }
            });
            badgeTextColor = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Integer>() {
                @Override
                public Integer invoke() {
                    return ThemeAttrs.resolveAttribute2(view.getContext(), R.attr.colorControlNormal);
                }
            });
            badgeBackgroundColor = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Integer>() {
                @Override
                public Integer invoke() {
                    return ThemeAttrs.resolveAttribute2(view.getContext(), R.attr.text_color_primary);
                }
            });
            density = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Float>() {
                @Override
                public Float invoke() {
                    return view.getContext().getResources().getDisplayMetrics().density;
                }
            });
        }

        public final RoundColorView getColorLanguage() {
            return (RoundColorView) this.colorLanguage.getValue();
        }

        public final float getDensity() {
            return ((Number) this.density.getValue()).floatValue();
        }

        public final TextView getTvLanguage() {
            return (TextView) this.tvLanguage.getValue();
        }
    }
}
