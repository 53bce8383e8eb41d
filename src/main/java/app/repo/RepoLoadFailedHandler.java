/*
 * Error callback for loading a repository's collection info. It publishes LOAD_FAILED, together
 * with the error's message, to the view model's loadStateLiveData.
 */
package app.repo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.other.repo.RepoRequestState;
import app.ui.loading.Resource2;

public final class RepoLoadFailedHandler extends Lambda implements Function1 {
    public final RepoViewModel2 viewModel;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // getMessage may return null, in which case the state carries a null message. setValue
        // must be called on the main thread.
        this.viewModel.loadStateLiveData.setValue(new Resource2<>(RepoRequestState.LOAD_FAILED, it.getMessage()));
    }

    public RepoLoadFailedHandler(RepoViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
