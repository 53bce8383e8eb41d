package app.blog2;

import app.github2.ParamMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.Release;

/**
 * Initializer for UpdateChecker's lazy cache. Every invoke returns a new, separate ParamMap.
 */
public final class ReleaseMapFactory extends Lambda<ParamMap<String, Release>> implements Function0<ParamMap<String, Release>> {
    public static final ReleaseMapFactory INSTANCE = new ReleaseMapFactory();

    public ReleaseMapFactory() {
        super(0);
    }

    @Override
    public final ParamMap<String, Release> invoke() {
        return new ParamMap<>();
    }

}
