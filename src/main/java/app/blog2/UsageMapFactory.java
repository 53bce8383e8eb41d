/*
 * Supplies a new empty ParamMap each time it is invoked. UsageTracker passes the single INSTANCE
 * to LazyKt.lazy, so each tracker builds one map, on first access.
 */
package app.blog2;

import app.github2.ParamMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsageMapFactory extends Lambda<ParamMap<String, Object>> implements Function0<ParamMap<String, Object>> {
    public static final UsageMapFactory INSTANCE = new UsageMapFactory();

    public UsageMapFactory() {
        // The argument is the function's arity; invoke takes no parameters.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParamMap<String, Object> invoke() {
        return new ParamMap<>();
    }
}
