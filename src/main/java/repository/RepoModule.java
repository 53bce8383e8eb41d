/*
 * Provider that assembles a GitHubRepository from seven injected providers, the six service
 * interfaces and the database holder. Each get() asks every provider for its value and passes the
 * values in the constructor's order. Whether two calls share services or the database depends on
 * those providers.
 */
package repository;

import app.core2.DatabaseHolder;
import app.core2.GitHubRepository;

import app.github.GitHubApi;
import app.github.TrendingApi;

import graphql.GraphQlApi;

import javax.inject.Provider;

import service.GitHubBlog;
import service.MyGitHubApi;
import service.MyGitHubOAuthAPI;

/**
 * Builds the GitHubRepository from the six services and the local data source.
 */
public final class RepoModule implements Provider<GitHubRepository> {
  public final Provider<MyGitHubApi> myGitHubApi;
  public final Provider<MyGitHubOAuthAPI> myGitHubOAuthApi;
  public final Provider<GitHubApi> gitHubApi;
  public final Provider<GraphQlApi> graphQlApi;
  public final Provider<TrendingApi> trendingApi;
  public final Provider<GitHubBlog> gitHubBlog;
  public final Provider<DatabaseHolder> localDataSource;

  public RepoModule(Provider<MyGitHubApi> myGitHubApi, Provider<MyGitHubOAuthAPI> myGitHubOAuthApi, Provider<GitHubApi> gitHubApi, Provider<GraphQlApi> graphQlApi, Provider<TrendingApi> trendingApi, Provider<GitHubBlog> gitHubBlog, Provider<DatabaseHolder> localDataSource) {
    this.myGitHubApi = myGitHubApi;
    this.myGitHubOAuthApi = myGitHubOAuthApi;
    this.gitHubApi = gitHubApi;
    this.graphQlApi = graphQlApi;
    this.trendingApi = trendingApi;
    this.gitHubBlog = gitHubBlog;
    this.localDataSource = localDataSource;
  }

  @Override
  public GitHubRepository get() {
    // The argument order must match GitHubRepository's constructor, and a new repository is built
    // on every call.
    return new GitHubRepository(myGitHubApi.get(), myGitHubOAuthApi.get(), gitHubApi.get(), graphQlApi.get(), trendingApi.get(), gitHubBlog.get(), localDataSource.get());
  }
}
