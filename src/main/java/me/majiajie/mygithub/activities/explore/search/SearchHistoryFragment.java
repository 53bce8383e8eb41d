/*
 * Sets up two recycler lists on a search screen and ties them to local database queries.
 * onViewCreated observes the recent repository stats and all stored users through RecordsObserver,
 * with the view lifecycle as owner, and wires the two clear buttons to RepoLoadTask runs on the
 * view model's data repository. WordsAdapter and RecordsAdapter share TextHolder, a single text
 * row. A word row hands its text to the host SearchActivity, and a record row routes to the
 * repository, organization or user screen. Views are looked up lazily from the fragment's view, so
 * they can only be read once onCreateView has returned.
 */
package me.majiajie.mygithub.activities.explore.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;

import java.util.List;

import app.core2.RepoLoadTask;
import app.entity.SearchHistoryEntity;
import app.entity.SearchRecordEntity;
import app.github.search.RecordsObserver;
import app.github.search.SearchStateViewModel;
import app.nav.OrganizationLauncher;
import app.nav.user.UserLauncher;
import app.repo.RepoArgs;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.data.coredb.CoreDB;

/**
 * The search history panel: the latest words and the repositories and people opened from the
 * results (CoreDB); a word searches again, a record opens its screen.
 */
public final class SearchHistoryFragment extends BaseViewModelFragment<SearchStateViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Each lookup runs through requireView on the first getValue and is then cached, so reading
     * one before onCreateView returns throws IllegalStateException.
     */
    public final Lazy layoutTitleWords = LazyKt.lazy(() -> (LinearLayout) requireView().findViewById(R.id.layoutTitleWords));

    public final Lazy recyclerWords = LazyKt.lazy(() -> (RecyclerView) requireView().findViewById(R.id.recyclerWords));

    public final Lazy layoutTitleRecords = LazyKt.lazy(() -> (LinearLayout) requireView().findViewById(R.id.layoutTitleRecords));

    public final Lazy recyclerRecords = LazyKt.lazy(() -> (RecyclerView) requireView().findViewById(R.id.recyclerRecords));

    public final LinearLayout getLayoutTitleWords() {
        return (LinearLayout) layoutTitleWords.getValue();
    }

    public final RecyclerView getRecyclerWords() {
        return (RecyclerView) recyclerWords.getValue();
    }

    public final RecyclerView getRecyclerRecords() {
        return (RecyclerView) recyclerRecords.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ToolbarUtils.setupRecycler(getRecyclerWords(), requireContext(), false);
        ToolbarUtils.setupRecycler(getRecyclerRecords(), requireContext(), false);
        CoreDB coreDb = viewModel.dataRepository.localDataSource.coreDb;
        // Both queries are observed with the view's lifecycle, so updates stop when the view is
        // destroyed and start again for a new view; the two observers differ only in their second
        // argument.
        coreDb.repoStatDao().getRecent().observe(getViewLifecycleOwner(), new RecordsObserver(this, 0));
        coreDb.userDao().getAll().observe(getViewLifecycleOwner(), new RecordsObserver(this, 1));
        // The title rows' clear controls empty the words (task 1) and the records (task 2)
        view.findViewById(R.id.btnClearWords).setOnClickListener(v -> RxExtensionsKt.subscribeLogErrors(Single.create(new RepoLoadTask(viewModel.dataRepository, 1))));
        // Each click subscribes a new Single, so the task runs once per click; nothing here reads
        // its result.
        view.findViewById(R.id.btnClearRecords).setOnClickListener(v -> RxExtensionsKt.subscribeLogErrors(Single.create(new RepoLoadTask(viewModel.dataRepository, 2))));
    }

    static final class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(ViewGroup parent) {
            // Both adapters cast the inflated root to TextView, so item_text must have a TextView
            // as its root.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
        }
    }

    public final class WordsAdapter extends RecyclerView.Adapter<TextHolder> {
        /**
         * Kept by reference as given; the adapter shows whatever list it received.
         */
        public final List<SearchHistoryEntity> words;

        public WordsAdapter(List<SearchHistoryEntity> words) {
            this.words = words;
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(parent);
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            String word = words.get(position).word;
            ((TextView) holder.itemView).setText(word);
            // The word is captured at bind time, so a click searches the text this row showed; the
            // host must be a SearchActivity or the cast throws ClassCastException.
            ToolbarUtils.setClickListener(holder.itemView, 0, view -> {
                ((SearchActivity) requireActivity()).searchWord(word);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    public final class RecordsAdapter extends RecyclerView.Adapter<TextHolder> {
        public final List<SearchRecordEntity> records;

        public RecordsAdapter(List<SearchRecordEntity> records) {
            this.records = records;
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(parent);
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            // A repository record shows as owner/name, for example owner1/app; any other record
            // shows its user's login, so a record without a repository needs a user.
            SearchRecordEntity record = records.get(position);
            ((TextView) holder.itemView).setText(record.repo != null ? record.repo.owner.login + "/" + record.repo.name : record.user.login);
            // Clicks follow the same choice: the repository screen first, then the organization
            // screen when the user type is exactly Organization, otherwise the user screen;
            // calling equals on the constant tolerates a null type.
            ToolbarUtils.setClickListener(holder.itemView, 0, view -> {
                if (record.repo != null) {
                    RepoArgs.startFromFragment(SearchHistoryFragment.this, record.repo.name, record.repo.owner.login, null);
                } else if ("Organization".equals(record.user.type)) {
                    OrganizationLauncher.startFromFragment(SearchHistoryFragment.this, record.user.login);
                } else {
                    UserLauncher.startFromFragment(SearchHistoryFragment.this, record.user.login);
                }
                return Unit.INSTANCE;
            }, 1);
        }
    }
}
