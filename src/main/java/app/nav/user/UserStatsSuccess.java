package app.nav.user;

import app.common.Unit;
import app.contributions.ContributionStats;
import app.function.Function1;
import app.lambda.Lambda;
import app.ui.loading.Resource;

/**
 * Stores successfully loaded contribution stats in the view model, with no error.
 */
public final class UserStatsSuccess extends Lambda
implements Function1 {
    public final UserViewModel viewModel;

    /**
     * The stats value is wrapped as is, so null stats produce a resource the observer ignores.
     */
    public final void invoke(ContributionStats contributionStats) {
        this.viewModel.stats.m(new Resource<>(contributionStats, null));
    }

    public UserStatsSuccess(UserViewModel userViewModel) {
        super(1);
        this.viewModel = userViewModel;
    }

    @Override
    public Object invoke(Object object) {
        invoke((ContributionStats) object);
        return Unit.INSTANCE;
    }
}
