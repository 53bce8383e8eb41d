/*
 * Kotlin function object that shows each received message string as a toast on the fragment; the
 * untyped invoke casts and returns Unit.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchQueryHandler(SearchFragment sf) {
        super(1);
        fragment = sf;
    }

    @Override
    public Object invoke(Object message) {
        invoke((String) message);
        return Unit.INSTANCE;
    }

    public final void invoke(String message) {
        fragment.showToast(message);
    }
}
