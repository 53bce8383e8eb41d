/*
 * Reacts to a pair of a flag and a user id. When the flag is false, it passes the user id and a
 * UsageReportFunction to load on the tracker's lazily created map. Errors are ignored.
 */
package app.blog2;

import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UsageObserver extends DisposableSingleObserver<Pair<Boolean, String>> {
    public final UsageTracker this$0;

    public UsageObserver(UsageTracker usageTracker) {
        this.this$0 = usageTracker;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onSuccess(Pair<Boolean, String> p) {
        Intrinsics.checkNotNullParameter(p, "p");
        // Because of the double negation, this returns when the flag is true, so only a false flag
        // leads to a report.
        if (!(!((Boolean) p.getFirst()).booleanValue())) {
            return;
        }
        this.this$0.cache.getValue().load(p.getSecond(), null, new UsageReportFunction(this.this$0, p));
    }
}
