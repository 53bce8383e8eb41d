/*
 * Sends the usage report and records it. invoke calls the usage endpoint, maps the response
 * through mapResponse and hands the outcome to the given observer. The pair comes from
 * UsageObserver; its second value is the logged-in user id that forms the settings key.
 */
package app.blog2;

import app.core2.SettingsStore;
import app.date.DateUtils;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.RxExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.Date;

public final class UsageReportFunction extends Lambda implements Function1 {
    public final Pair<Boolean, String> $p;
    public final UsageTracker this$0;

    public UsageReportFunction(UsageTracker usageTracker, Pair<Boolean, String> pair) {
        super(1);
        this.this$0 = usageTracker;
        this.$p = pair;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((DisposableSingleObserver<Object>) o);
        return Unit.INSTANCE;
    }

    // Remembers the day on which usage was reported for the logged-in user.
    public static Object mapResponse(Pair<Boolean, String> p, Response<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-2xx response becomes an HttpException, which the map step turns into onError, so
        // the date is stored only after a successful report.
        if (!it.isSuccessful()) {
            throw new HttpException(it);
        }
        SettingsStore settingsStore = SettingsStore.instance;
        String second = p.getSecond();
        Intrinsics.checkNotNullParameter(second, "loginUserId");
        // The key is the prefix plus the user id, so user id 42 gives VALUE_USAGE_DATE_42. The
        // value is the current day as an eight-digit yyyyMMdd string, so reports made on the same
        // day write the same value.
        settingsStore.store.putString(Intrinsics.stringPlus("VALUE_USAGE_DATE_", second), DateUtils.format(new Date(), "yyyyMMdd", null, 2));
        // The returned object is only a success marker.
        return new Object();
    }

    public final void invoke(DisposableSingleObserver<Object> obs) {
        Intrinsics.checkNotNullParameter(obs, "obs");
        // Each invoke issues a new usage request.
        Single map = this.this$0.gitHubApi.usage().map(it -> mapResponse(this.$p, (Response<?>) it));
        Intrinsics.checkNotNullExpressionValue(map, "mMyGitHubApi.usage().map…                        }");
        RxExtensionsKt.subscribeObserver(map, obs);
    }
}
