package app.sync;

/**
 * Load-more failure callback; it reports only to mentionedClosedLoader's onLoadMoreFailed.
 */
public final class MentionedClosedErrorHandler extends f9.k_2 implements e9.l_2 {
    public final void invoke(Throwable it) {
        this.viewModel.mentionedClosedLoader.onLoadMoreFailed(it);
    }

    public MentionedClosedErrorHandler(IssuesViewModel viewModel) {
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
