package app.github.search;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.model.SubjectType;

public final class SearchStateViewModel extends BaseViewModel {

    /**
     * loading starts as true and searchType as REPOSITORY, so observers see a value before any
     * search runs.
     */
    public SearchStateViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        // 默认为加载
        this.loading.m(Boolean.TRUE);
        this.searchType.m(SubjectType.REPOSITORY);
    }

    /** 搜索的关键词 */
    public final androidx.lifecycle.q_2<String> query = new androidx.lifecycle.q_2<>();

    public final androidx.lifecycle.q_2<Boolean> loading = new androidx.lifecycle.q_2<>();

    /**
     * Set by CountUpdateHandler and set to null by CountClearHandler on failure.
     */
    public final androidx.lifecycle.q_2<t8.f_2<Integer, Integer>> itemRange = new androidx.lifecycle.q_2<>();

    /** 搜索的类型 */
    public final androidx.lifecycle.q_2<SubjectType> searchType = new androidx.lifecycle.q_2<>();
}
