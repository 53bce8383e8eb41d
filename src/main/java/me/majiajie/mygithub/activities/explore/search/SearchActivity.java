/*
 * Search screen with a text field, two chip toggles and a ViewPager2 holding the repository and
 * user result pages. A non-blank keyword submitted with the keyboard's search action goes to
 * search, which hides the history, publishes the keyword in viewModel.query and starts a count
 * request. The view model's loading value also switches the history: an emptied field sets it true
 * and search sets it false.
 */
package me.majiajie.mygithub.activities.explore.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import adapter.TabPagerAdapter;
import app.github.mapping.ResultMapper;
import app.github.search.CountClearHandler;
import app.github.search.CountUpdateHandler;
import app.github.search.HistoryToggleListener;
import app.github.search.IntentArgs;
import app.github.search.RecordsCountObserver;
import app.github.search.RepositorySearchFragment;
import app.github.search.SearchFragment;
import app.github.search.SearchStateViewModel;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import me.majiajie.mygithub.R;

/**
 * Search of repositories and users: the keyword goes to both result pages (chips pick the page and
 * show the counts); with no keyword the history panel (words and opened items) is shown.
 */
public final class SearchActivity extends BaseViewModelActivity<SearchStateViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built from this activity in onCreate; null before that.
     */
    public IntentArgs starter;

    /**
     * The history container is looked up once, on first use, and reused after.
     */
    public final Lazy frameLayout = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.layoutHistory));

    /**
     * These getters call findViewById again on every use instead of caching the view.
     */
    public final EditText getEdtSearch() {
        return findViewById(R.id.edtSearch);
    }

    public final CheckBox getChipRepo() {
        return findViewById(R.id.chipRepo);
    }

    public final CheckBox getChipUser() {
        return findViewById(R.id.chipUser);
    }

    public final ViewPager2 getViewPager() {
        return findViewById(R.id.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        starter = new IntentArgs(this);
        // Swiping is turned off, so the page changes only when code selects it.
        getViewPager().setUserInputEnabled(false);
        // List order fixes the page indexes: 0 for RepositorySearchFragment, 1 for SearchFragment,
        // matching the indexes given to the chip listeners below.
        getViewPager().setAdapter(new TabPagerAdapter(this, CollectionsKt.listOf(new Function0[]{
                () -> new RepositorySearchFragment(), () -> new SearchFragment()})));
        getChipRepo().setOnCheckedChangeListener(new HistoryToggleListener(this, 0));
        getChipUser().setOnCheckedChangeListener(new HistoryToggleListener(this, 1));
        getEdtSearch().setOnEditorActionListener((view, actionId, event) -> {
            // Whitespace is trimmed before the check, so a field of only spaces is not searched;
            // e.g. "  android " is searched as "android".
            String keyword = StringsKt.trim((CharSequence) view.getText().toString()).toString();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && keyword.length() > 0) {
                search(keyword);
                return true;
            }
            // Other actions, or a blank keyword, return false so the editor keeps its default
            // handling.
            return false;
        });
        // An emptied field brings the history back.
        getEdtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a completely empty field triggers this; deleting down to spaces does not.
                if (s.length() == 0) {
                    viewModel.loading.setValue(Boolean.TRUE);
                }
            }
        });
        // Both values feed RecordsCountObserver, told apart by the second argument: 0 for loading,
        // 1 for itemRange.
        viewModel.loading.observe(this, new RecordsCountObserver(this, 0));
        viewModel.itemRange.observe(this, new RecordsCountObserver(this, 1));
    }

    /**
     * Hides the history, hands the keyword to the result pages and asks for both counts.
     */
    public final void search(String keyword) {
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.query.setValue(keyword);
        // A new count request is started on every search, including a repeat of the same keyword.
        RxExtensionsKt.subscribeObserver(viewModel.dataRepository.gitHubApi4.searchCount(keyword).map(ResultMapper.pairMapper),
                viewModel.observeSingle("searchCount", new CountUpdateHandler(viewModel), new CountClearHandler(viewModel)));
    }

    /**
     * A history word: it fills the field and is searched again.
     */
    public final void searchWord(String word) {
        // Setting the text fires the TextWatcher, but a non-empty word does not switch the history
        // back on.
        getEdtSearch().setText(word);
        // The cursor goes after the last character so typing continues the word.
        getEdtSearch().setSelection(word.length());
        search(word);
    }
}
