/*
 * Success callback for saving an alias: the request's result is only checked for null and then
 * ignored, and SUCCEED with no message is posted to the edit view model's saveState.
 */
package collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class SaveAliasSuccessFunction extends Lambda implements Function1 {
    public final EditAliasViewModel this$0;

    public SaveAliasSuccessFunction(EditAliasViewModel editAliasViewModel) {
        super(1);
        this.this$0 = editAliasViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        onSuccess(p1);
        return Unit.INSTANCE;
    }

    public final void onSuccess(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.saveState.setValue(new Resource2(ResourceState.SUCCEED, null, 2));
    }
}
