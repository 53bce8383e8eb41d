/*
 * Success callback that wraps the contribution data in a Resource with no error and sets it on the
 * view model's stats LiveData. UserObserver's stats branch passes non-null data from it to the
 * contributions view.
 */
package app.nav.user;

import kotlin.Unit;
import app.model.ContributionsData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.loading.Resource;

public final class UserStatsSuccess extends Lambda
implements Function1 {
    public final UserViewModel viewModel;

    public final void invoke(ContributionsData contributionStats) {
        this.viewModel.stats.setValue(new Resource<>(contributionStats, null));
    }

    public UserStatsSuccess(UserViewModel userViewModel) {
        super(1);
        this.viewModel = userViewModel;
    }

    @Override
    public Object invoke(Object object) {
        invoke((ContributionsData) object);
        return Unit.INSTANCE;
    }
}
