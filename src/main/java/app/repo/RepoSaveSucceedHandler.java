/*
 * Success callback for saving a repository's collection membership. It publishes SAVE_SUCCEED to
 * loadStateLiveData and ignores the result value it receives.
 */
package app.repo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.other.repo.RepoRequestState;
import app.ui.loading.Resource2;

public final class RepoSaveSucceedHandler extends Lambda implements Function1 {
    public final RepoViewModel2 viewModel;

    @Override
    public Object invoke(Object o) {
        // invoke forwards to onSaved, which accepts any type because the result is never read.
        onSaved(o);
        return Unit.INSTANCE;
    }

    public final void onSaved(Object it) {
        this.viewModel.loadStateLiveData.setValue(new Resource2<>(RepoRequestState.SAVE_SUCCEED, null, 2));
    }

    public RepoSaveSucceedHandler(RepoViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
