/*
 * Shows the locally stored GitHub emoji set in a list and lets the user filter it by name. The
 * emoji list comes from a database LiveData that is created lazily on first access. onCreate
 * attaches an observer to that LiveData and a refresh listener to the swipe layout. The search box
 * in the options menu drives filterEmojis, which swaps in a new EmojiAdapter over the current
 * LiveData value. The toolbar subtitle reports when the stored set was last updated, and the
 * mUpdated flag survives recreation through the saved state bundle and decides whether back
 * returns RESULT_OK.
 */
package me.majiajie.mygithub.activities.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.internal.view.SupportMenuItem;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.github2.EmptyAdapter;
import app.ui.base.BaseActivity;
import blog.Emoji;
import com.facebook.drawee.view.SimpleDraweeView;
import kotlin.LazyKt;
import issues.UiObserver;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import app.github.mapping.UiCallback;
import me.majiajie.mygithub.R;
import app.core2.SettingsStore;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import app.ui.ToolbarUtils;
import ui.util.DateFormatter;

/**
 * 查看GitHub emoji
 */
public final class GitHubEmojisActivity extends BaseActivity {

    /**
     * Bundle key under which mUpdated is saved and read back; onSaveInstanceState and onCreate
     * must use the same key.
     */
    public final String STATE_KEY = "STATE_UPDATED";

    public String mSearchToken;

    /**
     * When true, back finishes with RESULT_OK instead of the default back handling; restored from
     * the saved state on recreation.
     */
    public boolean mUpdated;

    /**
     * The view lookups are lazy, so each findViewById runs on first use, after setContentView in
     * onCreate; kotlin's lazy keeps that first result, so touching one before the layout is set
     * would keep a null.
     */
    public final Lazy mToolbar = LazyKt.lazy(
            () -> (Toolbar) GitHubEmojisActivity.this.findViewById(R.id.toolbar));

    public final Lazy mSwipeRefresh = LazyKt.lazy(
            () -> (SwipeRefreshLayout) GitHubEmojisActivity.this.findViewById(R.id.swipe_refresh));

    public final Lazy mRecycler = LazyKt.lazy(
            () -> (RecyclerView) GitHubEmojisActivity.this.findViewById(R.id.recyclerView));

    /**
     * Resolved on the first getEmojis call into the DAO's observe-all LiveData; the unchecked cast
     * in getEmojis relies on that query producing a list of Emoji.
     */
    public final Lazy mEmojisLiveData = LazyKt.lazy(
            () -> ToolbarUtils.getRepository(GitHubEmojisActivity.this)
                    .localDataSource
                    .norDb
                    .emojiDao()
                    .observeAll());

    @SuppressWarnings("unchecked")
    public final LiveData<List<Emoji>> getEmojis() {
        return (LiveData<List<Emoji>>) mEmojisLiveData.getValue();
    }

    public final RecyclerView getRecycler() {
        return (RecyclerView) mRecycler.getValue();
    }

    public final SwipeRefreshLayout getSwipeRefresh() {
        return (SwipeRefreshLayout) mSwipeRefresh.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427548);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolbarUtils.setupToolbar(this, toolbar);
        updateSubtitle();

        // Only a recreated activity has a bundle; a fresh launch keeps mUpdated false.
        if (savedInstanceState != null) {
            mUpdated = savedInstanceState.getBoolean(STATE_KEY, false);
        }

        ToolbarUtils.setupRecycler(getRecycler(), this, false, 2);
        getRecycler().setAdapter(new EmptyAdapter());
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // activity is started.
        getEmojis().observe(this, new UiObserver(this));
        getSwipeRefresh().setOnRefreshListener(new UiCallback(this));

        //获取emoji
        if (SettingsStore.instance.getEmojisUpdatedAt() == null
                || SettingsStore.instance.store.getBoolean("VALUE_EMOJIS_UPDATING", false)) {
            // The spinner is shown when no update time has been stored yet or when the store's
            // updating flag is still set.
            getSwipeRefresh().setRefreshing(true);
        }
    }

    /**
     * Subtitle is "no emojis" until an update time exists, otherwise "Updated " followed by the
     * relative time from DateFormatter.
     */
    public final void updateSubtitle() {
        Date date = SettingsStore.instance.getEmojisUpdatedAt();
        ((Toolbar) mToolbar.getValue()).setSubtitle(date == null ? "no emojis" : "Updated " + DateFormatter.formatRelativeTime(date));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_KEY, mUpdated);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492879, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu == null ? null : menu.findItem(R.id.menu_search);
        // Each step tolerates a missing piece: no menu, no search item, an item that is not a
        // SupportMenuItem, or an action view that is not a SearchView all leave searchView null
        // and skip the listener.
        View actionView = searchItem instanceof SupportMenuItem ? ((SupportMenuItem) searchItem).getActionView() : null;
        SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    filterEmojis(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    filterEmojis(newText);
                    return true;
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebuilds the adapter from the current LiveData value rather than the previous filtered list,
     * so widening the query brings hidden rows back. A null or empty query shows the whole list;
     * if the LiveData has no value yet, the adapter gets null and shows zero rows.
     */
    public final void filterEmojis(String query) {
        mSearchToken = query;
        if (query == null || query.length() == 0) {
            getRecycler()
                    .setAdapter(new EmojiAdapter(getEmojis().getValue()));
        } else {
            RecyclerView recycler = getRecycler();
            List<Emoji> emojis = getEmojis().getValue();
            ArrayList<Emoji> filtered;
            if (emojis == null) {
                filtered = null;
            } else {
                filtered = new ArrayList<>();
                // Example: query "thumbsup" fails the first test against "thumbs_up" but matches
                // its underscore-free form "thumbsup"; query "THUMBS" already matches by the first
                // test.
                for (Emoji emoji : emojis) {
                    // match the name with or without underscores, ignoring case
                    if (StringsKt.contains(emoji.name, query, true)
                            || StringsKt.contains(StringsKt.replace(emoji.name, "_", "", false), query, true)) {
                        filtered.add(emoji);
                    }
                }
            }
            recycler.setAdapter(new EmojiAdapter(filtered));
        }
    }

    @Override
    public void onBackPressed() {
        if (mUpdated) {
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        } else super.onBackPressed();
    }

    public final class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {

        /**
         * May be null; getItemCount then reports zero, so no row is bound.
         */
        public final List<Emoji> mEmojis;

        public EmojiAdapter(List<Emoji> emojis) {
            super();
            mEmojis = emojis;
        }

        @Override
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427549, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
            Emoji emoji = mEmojis == null ? null : mEmojis.get(position);
            ((SimpleDraweeView) holder.imgEmoji.getValue()).setImageURI(emoji == null ? null : emoji.url);
            ((TextView) holder.tvEmoji.getValue()).setText(emoji == null ? null : emoji.name);
        }

        @Override
        public int getItemCount() {
            return mEmojis == null ? 0 : mEmojis.size();
        }
    }

    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view is found on the first access to its property and cached for the holder's
         * lifetime.
         */
        public final Lazy imgEmoji = LazyKt.lazy(new ItemImageFinder(itemView));

        public final Lazy tvEmoji = LazyKt.lazy(new ItemTextFinder(itemView));

        public EmojiViewHolder(View itemView) {
            super(itemView);
        }
    }
}
