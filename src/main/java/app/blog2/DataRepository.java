/*
 * Pairs the GitHub API with a local data source. The constructor throws on a null argument before
 * storing either field.
 */
package app.blog2;

import app.github.GitHubApi;
import app.core2.DatabaseHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DataRepository {
    public final GitHubApi api;
    public final DatabaseHolder localDataSource;

    public DataRepository(GitHubApi gitHubApi3, DatabaseHolder localDataSource) {
        Intrinsics.checkNotNullParameter(gitHubApi3, "gitHubApi3");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.api = gitHubApi3;
        this.localDataSource = localDataSource;
    }
}
