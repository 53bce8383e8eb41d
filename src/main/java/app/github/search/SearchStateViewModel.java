/*
 * Holds search screen state as LiveData: the keyword, a loading flag, a pair-valued itemRange and
 * the subject type. It starts with loading true and the type REPOSITORY.
 */
package app.github.search;

import kotlin.Pair;
import androidx.lifecycle.MutableLiveData;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.model.SubjectType;

public final class SearchStateViewModel extends BaseViewModel {

    public SearchStateViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        // 默认为加载
        this.loading.setValue(Boolean.TRUE);
        this.searchType.setValue(SubjectType.REPOSITORY);
    }

    /** 搜索的关键词 */
    public final MutableLiveData<String> query = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Set by CountUpdateHandler and cleared to null by CountClearHandler.
     */
    public final MutableLiveData<Pair<Integer, Integer>> itemRange = new MutableLiveData<>();

    /** 搜索的类型 */
    public final MutableLiveData<SubjectType> searchType = new MutableLiveData<>();
}
