/*
 * Failure callback for saving an alias: it posts FAILED with the throwable's message to the edit
 * view model's saveState.
 */
package collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class SaveAliasErrorFunction extends Lambda implements Function1 {
    public final EditAliasViewModel this$0;

    public SaveAliasErrorFunction(EditAliasViewModel editAliasViewModel) {
        super(1);
        this.this$0 = editAliasViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The message may be null when the throwable has none; the throwable itself must be
        // non-null.
        this.this$0.saveState.setValue(new Resource2(ResourceState.FAILED, it.getMessage()));
    }
}
