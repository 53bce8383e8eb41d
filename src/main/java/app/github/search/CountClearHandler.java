package app.github.search;

/**
 * On any failure, itemRange is set to null rather than keeping the previous pair.
 */
public final class CountClearHandler extends f9.k_2 implements e9.l_2 {

    public CountClearHandler(SearchStateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    public final SearchStateViewModel viewModel;
    public final void invoke(Throwable it) {
        viewModel.itemRange.m(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return t8.m_2.a;
    }
}
