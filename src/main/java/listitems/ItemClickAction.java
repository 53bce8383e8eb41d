package listitems;

import android.view.View;

import core.Unit;
import app.function.Function0;
import app.function.Function1;
import intrinsics.Intrinsics;
import jvm.Lambda;

/**
 * Click adapter that ignores which view was clicked and calls the stored listener. super(1)
 * declares arity one.
 */
public final class ItemClickAction extends Lambda implements Function1 {
    public final Function0<Unit> itemClickListener;

    public ItemClickAction(Function0<Unit> function) {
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
