/*
 * Kotlin function object that publishes each received integer pair into the view model's itemRange
 * LiveData; the untyped invoke casts its argument and returns Unit.
 */
package app.github.search;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CountUpdateHandler extends Lambda implements Function1 {

    public CountUpdateHandler(SearchStateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    public final SearchStateViewModel viewModel;
    public final void invoke(Pair<Integer, Integer> it) {
        viewModel.itemRange.setValue(it);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Pair) o);
        return Unit.INSTANCE;
    }
}
