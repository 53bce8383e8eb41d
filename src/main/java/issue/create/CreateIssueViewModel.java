/*
 * Creates a GitHub issue and reports progress through the issueResult subject. createIssue first
 * pushes an empty Resource with neither data nor error, then builds an observer from a success and
 * an error callback. It then normalises the description, sends the request through the
 * repository's GitHub API and subscribes the observer to it. Success pushes a Resource holding a
 * fresh placeholder object and failure pushes one holding the Throwable, so observers tell the
 * states apart by which field is set.
 */
package issue.create;

import io.reactivex.Single;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github2.Subject;
import app.ui.RxExtensionsKt;
import app.ui.loading.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.Issue;
import io.reactivex.observers.DisposableSingleObserver;

public final class CreateIssueViewModel extends BaseViewModel {

    /**
     * Subscribers receive the empty Resource synchronously at the start of each createIssue call,
     * before the request is built or sent.
     */
    public final Subject<Resource<Object>> issueResult;

    public CreateIssueViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        issueResult = new Subject<>();
    }


    public final void createIssue(String ownerName,
                                  String repoName,
                                  String title,
                                  String _description) {
        String description = _description;
        boolean blank = true;
        issueResult.onNext(new Resource(null, null));

        GitHubRepository repo = this.dataRepository;

        class OnSuccess extends Lambda implements Function1 {
            public final void handleSuccess(Object it) {
                issueResult.onNext(new Resource(new Object(), null));
            }

            OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleSuccess(p1);
                return Unit.INSTANCE;
            }
        }

        class OnError extends Lambda implements Function1 {
            public final void handleError(Throwable it) {
                issueResult.onNext(new Resource(null, it));
            }

            OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleError(((Throwable) p1));
                return Unit.INSTANCE;
            }
        }

        DisposableSingleObserver handle = observeSingle("createIssue", new OnSuccess(), new OnError());
        // Null or zero-length descriptions become an empty string, so the Issue always carries a
        // non-null body; text made only of spaces is not empty and is sent unchanged.
        if (description != null && description.length() != 0) {
            blank = false;
        }
        if (blank) {
            description = "";
        }

        Single request = repo.gitHubApi3.createIssue(ownerName, repoName, new Issue(title, description));
        RxExtensionsKt.subscribeObserver(request, handle);
    }
}
