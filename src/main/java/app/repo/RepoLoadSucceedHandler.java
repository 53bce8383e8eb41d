/*
 * Success callback for loading a repository's collection info. It marks the load as succeeded and
 * then publishes the loaded CollectionsState.
 */
package app.repo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.other.repo.RepoRequestState;
import data.collection.CollectionsState;
import app.ui.loading.Resource2;

public final class RepoLoadSucceedHandler extends Lambda implements Function1 {
    public final RepoViewModel2 viewModel;

    @Override
    public Object invoke(Object o) {
        invoke((CollectionsState) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CollectionsState it) {
        // The state is set before the data, and setValue notifies active observers at once. As a
        // result, observers of loadStateLiveData see LOAD_SUCCEED before repoLiveData holds the
        // new value.
        this.viewModel.loadStateLiveData.setValue(new Resource2<>(RepoRequestState.LOAD_SUCCEED, null, 2));
        this.viewModel.repoLiveData.setValue(it);
    }

    public RepoLoadSucceedHandler(RepoViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
