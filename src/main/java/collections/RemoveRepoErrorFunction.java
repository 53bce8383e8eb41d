/*
 * Failure callback for removing a repo from a collection: it posts FAILED with the throwable's
 * message to the view model's action state and leaves the repo list untouched.
 */
package collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class RemoveRepoErrorFunction extends Lambda implements Function1 {
    public final CollectionInfoViewModel this$0;

    public RemoveRepoErrorFunction(CollectionInfoViewModel collectionInfoViewModel) {
        super(1);
        this.this$0 = collectionInfoViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The message is null when the throwable carries none, while the throwable itself must be
        // non-null.
        this.this$0.actionStateLiveData.setValue(new Resource2(ResourceState.FAILED, it.getMessage()));
    }
}
