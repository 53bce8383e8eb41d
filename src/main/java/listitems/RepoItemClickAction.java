/*
 * Wraps a no-argument callback as a Function1 taking the clicked View, which RepoViewHolder passes
 * to ToolbarUtils.setClickListener; the generic invoke casts to View, checks it is non-null, runs
 * the callback and returns Unit.
 */
package listitems;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepoItemClickAction extends Lambda implements Function1 {
    public final Function0<Unit> itemClickListener;

    public RepoItemClickAction(Function0<Unit> function) {
        super(1);
        this.itemClickListener = function;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        itemClickListener.invoke();
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
