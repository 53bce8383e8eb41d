/*
 * Reports a failed repository query to RepoViewModel.repoLiveData as a Resource that holds only
 * the error, which replaces any earlier data. The star, watch and README states are not touched.
 */
package app.repo;

import app.ui.loading.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepoErrorCallback extends Lambda implements Function1 {
    public final RepoViewModel viewModel;

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.repoLiveData.setValue(new Resource<>(null, it));
    }

    public RepoErrorCallback(RepoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
