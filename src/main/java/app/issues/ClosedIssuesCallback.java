/*
 * Adapts a one-argument Kotlin function so that the String it receives is shown as a toast by the
 * closed-issues fragment; the Object overload casts the argument and returns Unit.
 */
package app.issues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
