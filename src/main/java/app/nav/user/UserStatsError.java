/*
 * Error callback that sets a Resource holding only the throwable on the view model's stats
 * LiveData. UserObserver's stats branch reads only data, so an error leaves the contributions view
 * unchanged.
 */
package app.nav.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.loading.Resource;

public final class UserStatsError extends Lambda
implements Function1 {
    public final UserViewModel viewModel;

    public final void invoke(Throwable throwable) {
        this.viewModel.stats.setValue(new Resource<>(null, throwable));
    }

    public UserStatsError(UserViewModel userViewModel) {
        super(1);
        this.viewModel = userViewModel;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }
}
