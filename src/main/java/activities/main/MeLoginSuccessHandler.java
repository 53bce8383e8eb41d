/*
 * Success callback for the collections view model. It ignores the value it receives and posts
 * three results in order: actionState becomes SUCCEED, fetchState becomes SUCCEED_REFRESH, and
 * useLocalData becomes true. After that, a long press on a collection opens
 * EditCollectionNewActivity.
 */
package activities.main;

import app.ui.loading.LoadEvent;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class MeLoginSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageCollectionsViewModel viewModel;

    public MeLoginSuccessHandler(PageCollectionsViewModel pageCollectionsViewModel) {
        super(1);
        this.viewModel = pageCollectionsViewModel;
    }

    public final void onSuccess(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        this.viewModel.actionState.setValue(new Resource2<>(ResourceState.SUCCEED, null, 2));
        this.viewModel.fetchState.setValue(new Resource2<>(LoadEvent.SUCCEED_REFRESH, null, 2));
        this.viewModel.useLocalData.setValue(Boolean.TRUE);
    }

    @Override
    public Object invoke(Object o) {
        onSuccess(o);
        return kotlin.Unit.INSTANCE;
    }
}
