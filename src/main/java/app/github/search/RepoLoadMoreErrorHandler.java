/*
 * Error callback for loading a further page of repository results. It publishes an ERROR_LOAD_MORE
 * state carrying the throwable and keeps the items already loaded, so the list stays filled.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

public final class RepoLoadMoreErrorHandler extends Lambda implements Function1 {
    public final RepoSearchViewModel viewModel;

    public RepoLoadMoreErrorHandler(RepoSearchViewModel vm) {
        super(1);
        this.viewModel = vm;
    }

    public final void invoke(Throwable it) {
        // hasNextPage is passed as false with this state, and a null current value yields null
        // data.
        viewModel.results.setValue(new LoadDataBean<RepoItem>(
                LoadState.ERROR_LOAD_MORE,
                it,
                (viewModel.results.getValue() == null ? null : viewModel.results.getValue().data), false, true));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
