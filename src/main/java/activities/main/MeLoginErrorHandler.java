/*
 * Error callback that turns a failed call's throwable into a FAILED Resource2 on the collections
 * view model's actionState, carrying the throwable's message, which may be null.
 * CollectionsObserver's non-zero branch shows such a state as a failure toast.
 */
package activities.main;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class MeLoginErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageCollectionsViewModel viewModel;

    public MeLoginErrorHandler(PageCollectionsViewModel pageCollectionsViewModel) {
        super(1);
        this.viewModel = pageCollectionsViewModel;
    }

    public final void invoke(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        this.viewModel.actionState.setValue(new Resource2<>(ResourceState.FAILED, it.getMessage()));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }
}
