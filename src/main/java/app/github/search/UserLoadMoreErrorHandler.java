/*
 * Error callback for a further page of user search. It publishes ERROR_LOAD_MORE with the
 * throwable and the rows already loaded, so the list keeps its data.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import listitems.PeopleViewHolderBean;

public final class UserLoadMoreErrorHandler extends Lambda implements Function1 {

    public final UserSearchViewModel viewModel;
    public UserLoadMoreErrorHandler(UserSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        // hasNextPage is passed as false with this state, and a null current value yields null
        // data.
        viewModel.results.setValue(new LoadDataBean<PeopleViewHolderBean>(
                LoadState.ERROR_LOAD_MORE,
                it,
                (viewModel.results.getValue() == null ? null : viewModel.results.getValue().data), false, true));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
