/*
 * Reports a failed load-more request for the mentioned, open list to
 * mentionedOpenLoader.onLoadMoreFailed; invoke(Object) casts its argument to Throwable and returns
 * Unit as Function1 requires.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class MentionedOpenErrorHandler extends Lambda implements Function1 {
    public final void invoke(Throwable it) {
        this.viewModel.mentionedOpenLoader.onLoadMoreFailed(it);
    }

    public MentionedOpenErrorHandler(IssuesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final IssuesViewModel viewModel;
}
