/*
 * Holds what the usage report needs: the API, a provider of the user id, and a parameter map that
 * UsageMapFactory creates on first access.
 */
package app.blog2;

import service.MyGitHubApi;
import app.github2.ParamMap;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UsageTracker {
    public final Lazy<ParamMap<String, Object>> cache;
    public final MyGitHubApi gitHubApi;
    public final Function0<String> userIdProvider;

    public UsageTracker(MyGitHubApi mMyGitHubApi, Function0<String> userIdProvider) {
        Intrinsics.checkNotNullParameter(mMyGitHubApi, "mMyGitHubApi");
        this.gitHubApi = mMyGitHubApi;
        this.userIdProvider = userIdProvider;
        // The map is built only when cache.getValue() is first called, as UsageObserver does.
        this.cache = LazyKt.lazy(UsageMapFactory.INSTANCE);
    }
}
