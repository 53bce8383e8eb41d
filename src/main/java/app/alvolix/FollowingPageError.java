/*
 * Load-more error callback for the following list. It checks the throwable is non-null and passes
 * it to the view model's PagingHelper through onLoadMoreFailed, which then owns the resulting
 * state.
 */
package app.alvolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowingPageError extends Lambda implements Function1 {

    public FollowingPageError(FollowingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object repo) {
        invoke((Throwable) repo);
        return Unit.INSTANCE;
    }

    public final FollowingViewModel viewModel;

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.pager.onLoadMoreFailed(th);
    }
}
