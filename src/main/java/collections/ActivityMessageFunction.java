/*
 * Adapts CollectionActivity.showToast to a Kotlin one-argument function, so a message string can
 * be passed as a callback; the untyped invoke casts its argument to String and returns Unit.
 */
package collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.collections.info.CollectionActivity;

public final class ActivityMessageFunction extends Lambda implements Function1 {
    public final CollectionActivity this$0;

    public ActivityMessageFunction(CollectionActivity collectionActivity) {
        super(1);
        this.this$0 = collectionActivity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        this.this$0.showToast(it);
    }
}
