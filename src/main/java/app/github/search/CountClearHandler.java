/*
 * Kotlin function object taking a Throwable that clears the view model's itemRange to null; the
 * untyped invoke casts its argument and returns Unit.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CountClearHandler extends Lambda implements Function1 {

    public CountClearHandler(SearchStateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    public final SearchStateViewModel viewModel;
    public final void invoke(Throwable it) {
        viewModel.itemRange.setValue(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
