package app.sync;

/**
 * Load-more failure callback; it reports only to mentionedOpenLoader's onLoadMoreFailed.
 */
public final class MentionedOpenErrorHandler extends f9.k_2 implements e9.l_2 {
    public final void invoke(Throwable it) {
        this.viewModel.mentionedOpenLoader.onLoadMoreFailed(it);
    }

    public MentionedOpenErrorHandler(IssuesViewModel viewModel) {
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
