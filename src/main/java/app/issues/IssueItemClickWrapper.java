package app.issues;

import android.view.View;

import app.checks.Intrinsics;
import app.function.Function0;
import app.function.Function1;
import app.lang.Lambda;
import app.types.Unit;

/**
 * Adapts a one-argument view listener to the no-argument row action. The clicked view must be
 * non-null and is then ignored.
 */
public final class IssueItemClickWrapper extends Lambda implements Function1 {

    public IssueItemClickWrapper(Function0<Unit> clickListener) {
        super(1);
        this.clickListener = clickListener;
    }

    @Override
    public Object invoke(Object obj) {
		invoke((View) obj);
		return Unit.INSTANCE;
	}

    public final void invoke(View it) {
		Intrinsics.checkParameter(it, "it");
		clickListener.invoke();
	}

    public final Function0<Unit> clickListener;

}
