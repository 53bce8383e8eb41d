/*
 * Adapts a no-argument click action to a one-argument function that receives the clicked View.
 * This lets a row's handler be passed where a View callback is expected. The View is only
 * null-checked and is not otherwise used.
 */
package app.issues;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
		Intrinsics.checkNotNullParameter(it, "it");
		clickListener.invoke();
	}

    public final Function0<Unit> clickListener;

}
