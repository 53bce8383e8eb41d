package app.issues;

import app.function.Function1;
import app.lang.Lambda;
import app.types.Unit;

/**
 * Shows the received string as a toast. Any argument that is not a String fails the cast.
 */
public final class ClosedIssuesCallback extends Lambda implements Function1 {

    public ClosedIssuesCallback(ClosedIssuesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
		invoke((String) obj);
		return Unit.INSTANCE;
	}

    public final ClosedIssuesFragment fragment;

    public final void invoke(String it) {
		fragment.showToast(it);
	}

}
