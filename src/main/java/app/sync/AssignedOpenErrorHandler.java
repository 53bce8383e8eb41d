package app.sync;

/**
 * Load-more failure callback; it reports only to assignedOpenLoader's onLoadMoreFailed.
 */
public final class AssignedOpenErrorHandler extends f9.k_2 implements e9.l_2 {
    public final void invoke(Throwable it) {
        this.viewModel.assignedOpenLoader.onLoadMoreFailed(it);
    }

    public AssignedOpenErrorHandler(IssuesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return t8.m_2.a;
    }

    public final IssuesViewModel viewModel;
}
