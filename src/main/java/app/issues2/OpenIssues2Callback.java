package app.issues2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed refresh of the open pull requests only shows its message.
 */
public final class OpenIssues2Callback extends Lambda implements Function1 {

    public final OpenIssues2Fragment fragment;

    public OpenIssues2Callback(OpenIssues2Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        fragment.showToast((String) obj);
        return Unit.INSTANCE;
    }
}
