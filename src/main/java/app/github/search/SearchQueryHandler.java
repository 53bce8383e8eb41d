package app.github.search;

/**
 * Given to LoadDataBean.render. It forwards each message string to the fragment's showMessage.
 */
public final class SearchQueryHandler extends f9.k_2 implements e9.l_2 {
    public final SearchFragment fragment;

    public SearchQueryHandler(SearchFragment sf) {
        super(1);
        fragment = sf;
    }

    @Override
    public Object invoke(Object message) {
        invoke((String) message);
        return t8.m_2.a;
    }

    public final void invoke(String message) {
        fragment.showMessage(message);
    }
}
