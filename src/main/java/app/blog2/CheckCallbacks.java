package app.blog2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import model.GitHubRepository;

// Serves both as the release mapper and as the error callback; the index is not used.
public final class CheckCallbacks implements Function, Consumer {
    public final UpdateChecker checker;

    public CheckCallbacks(UpdateChecker checker, int index) {
        this.checker = checker;
    }

    /**
     * Unchecked cast: anything other than a Throwable throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        CheckRequest.handleError(checker, (Throwable) o);
    }

    /**
     * Unchecked cast to GitHubRepository. The mapped value is the same release.
     */
    @Override
    public Object apply(Object o) {
        return CheckRequest.mapRelease(checker, (GitHubRepository) o);
    }
}
