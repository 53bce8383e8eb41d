package comment;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.ui.RxExtensionsKt;
import app.ui.loading.Resource;
import kotlin.Unit;

/**
 * Adds a comment (GraphQL addComment) to an issue or pull request. updateResult is empty while
 * the request runs, then holds the result or the error.
 */
public final class IssueCommentViewModel extends BaseViewModel {

    public final MutableLiveData<Resource<Object>> updateResult = new MutableLiveData<>();

    public IssueCommentViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    public final void updateComment(String issueId, String body) {
        updateResult.setValue(new Resource<>(null, null));
        RxExtensionsKt.subscribeObserver(dataRepository.gitHubApi4.addComment(issueId, body).map(data -> (Object) data),
                observeSingle("addComment", data -> {
                    updateResult.setValue(new Resource<>(data, null));
                    return Unit.INSTANCE;
                }, error -> {
                    updateResult.setValue(new Resource<>(null, error));
                    return Unit.INSTANCE;
                }));
    }
}
