package app.blog2;

import cache.ResponseCache;
import app.function.Function0;
import lambdas.Lambda;
import model.GitHubRepository;

/**
 * Initializer for UpdateChecker's lazy cache. Every invoke returns a new, separate ResponseCache.
 */
public final class ReleaseMapFactory extends Lambda<ResponseCache<String, GitHubRepository>> implements Function0<ResponseCache<String, GitHubRepository>> {
    public static final ReleaseMapFactory INSTANCE = new ReleaseMapFactory();

    public ReleaseMapFactory() {
        super(0);
    }

    @Override
    public final ResponseCache<String, GitHubRepository> invoke() {
        return new ResponseCache<>();
    }

}
