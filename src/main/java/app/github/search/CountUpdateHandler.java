package app.github.search;

/**
 * Success callback that publishes the received pair of integers to itemRange unchanged.
 */
public final class CountUpdateHandler extends f9.k_2 implements e9.l_2 {

    public CountUpdateHandler(SearchStateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    public final SearchStateViewModel viewModel;
    public final void invoke(t8.f_2<Integer, Integer> it) {
        viewModel.itemRange.m(it);
    }

    @Override
    public Object invoke(Object o) {
        invoke((t8.f_2) o);
        return t8.m_2.a;
    }
}
