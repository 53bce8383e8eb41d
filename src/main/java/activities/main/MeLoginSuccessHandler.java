package activities.main;

import app.ui.loading.LoadEvent;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

/**
 * On success marks the action SUCCEED, reports the collection list as freshly refreshed, then sets
 * useLocalData to true, which sends later long presses to EditCollectionNewActivity.
 */
public final class MeLoginSuccessHandler extends f9.k_2 implements e9.l_2 {
    public final PageCollectionsViewModel viewModel;

    public MeLoginSuccessHandler(PageCollectionsViewModel pageCollectionsViewModel) {
        super(1);
        this.viewModel = pageCollectionsViewModel;
    }

    public final void onSuccess(Object it) {
        b3.a_2.g(it, "it");

        this.viewModel.actionState.m(new Resource2<>(ResourceState.SUCCEED, null, 2));
        this.viewModel.fetchCollections.m(new Resource2<>(LoadEvent.SUCCEED_REFRESH, null, 2));
        this.viewModel.useLocalData.a(Boolean.TRUE);
    }

    @Override
    public Object invoke(Object o) {
        onSuccess(o);
        return t8.m_2.a;
    }
}
