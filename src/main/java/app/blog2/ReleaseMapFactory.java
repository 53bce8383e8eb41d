/*
 * Initializer for UpdateChecker's lazy release cache: each invoke returns a new, empty ParamMap
 * keyed by String, and the shared INSTANCE is what LazyKt.lazy calls on first access.
 */
package app.blog2;

import app.github2.ParamMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.GitHubRepository;

public final class ReleaseMapFactory extends Lambda<ParamMap<String, GitHubRepository>> implements Function0<ParamMap<String, GitHubRepository>> {
    public static final ReleaseMapFactory INSTANCE = new ReleaseMapFactory();

    public ReleaseMapFactory() {
        super(0);
    }

    @Override
    public final ParamMap<String, GitHubRepository> invoke() {
        return new ParamMap<>();
    }

}
