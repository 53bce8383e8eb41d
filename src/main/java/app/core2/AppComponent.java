/*
 * Wires the data layer by hand. The constructor turns six API services and a two-part context
 * source into providers and wraps each in Dagger's DoubleCheck, which caches the first instance it
 * builds. It then hands all seven providers to RepoModule, which produces the GitHubRepository.
 * The fields must be assigned before RepoModule is created because they are passed to it as
 * arguments. getRepository returns the cached repository.
 */
package app.core2;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.core.ContextUuid;
import app.core.ContextUuidProvider;

import app.github.GitHubApi;
import app.github.TrendingApi;

import graphql.GraphQlApi;

import local.CombinedProvider;

import service.GitHubBlog;
import service.MyGitHubApi;
import service.MyGitHubOAuthAPI;

import repository.RepoModule;

public final class AppComponent implements DataRepositoryComponent {
  public Provider<MyGitHubApi> collectionDao;
  public Provider<MyGitHubOAuthAPI> repoDao;
  public Provider<GitHubApi> remoteRepo;
  public Provider<GraphQlApi> treeRepo;
  public Provider<TrendingApi> branchRepo;
  public Provider<GitHubBlog> commitDao;
  public Provider<GitHubRepository> repository;

  /**
   * The second ApiServiceFactory argument is the only difference between the six service
   * providers. DoubleCheck defers each wrapped get until its first use.
   */
  public AppComponent(final ApiClients gitHub, final ContextUuid contextModule) {
    // Каждый провайдер оборачивается в кэширующий y7.a_2
    Provider collectionDaoProvider = new ApiServiceFactory(gitHub, 4);
    // The instanceof test stops a provider that already caches from being wrapped twice. The same
    // pattern repeats for every field below.
    this.collectionDao =
        !(collectionDaoProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(collectionDaoProvider)
            : collectionDaoProvider;
    Provider repoDaoProvider = new ApiServiceFactory(gitHub, 5);
    this.repoDao =
        !(repoDaoProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(repoDaoProvider)
            : repoDaoProvider;
    Provider remoteRepoProvider = new ApiServiceFactory(gitHub, 0);
    this.remoteRepo =
        !(remoteRepoProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(remoteRepoProvider)
            : remoteRepoProvider;
    Provider treeRepoProvider = new ApiServiceFactory(gitHub, 1);
    this.treeRepo =
        !(treeRepoProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(treeRepoProvider)
            : treeRepoProvider;
    Provider branchRepoProvider = new ApiServiceFactory(gitHub, 2);
    this.branchRepo =
        !(branchRepoProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(branchRepoProvider)
            : branchRepoProvider;
    Provider commitDaoProvider = new ApiServiceFactory(gitHub, 3);
    this.commitDao =
        !(commitDaoProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(commitDaoProvider)
            : commitDaoProvider;
    // The two ContextUuidProvider instances differ only by their index. CombinedProvider merges
    // them into the single provider that RepoModule takes as its last argument.
    final ContextUuidProvider key1 = new ContextUuidProvider(contextModule, 0);
    final ContextUuidProvider key2 = new ContextUuidProvider(contextModule, 1);
    final CombinedProvider combinedProvider = new CombinedProvider(key1, key2);
    // The branches are written in the opposite order from the ones above, but the rule is the
    // same: wrap unless the provider is already a DoubleCheck.
    final Provider coreDataSourceProvider =
        (Object) combinedProvider instanceof DoubleCheck
            ? combinedProvider
            : DoubleCheck.provider(combinedProvider);
    // RepoModule receives the cached fields, not the raw factories, so it shares the same service
    // instances. Moving this above the assignments would pass null providers.
    Provider repositoryProvider =
        new RepoModule(
            collectionDao,
            repoDao,
            remoteRepo,
            treeRepo,
            branchRepo,
            commitDao, coreDataSourceProvider);
    this.repository =
        !(repositoryProvider instanceof DoubleCheck)
            ? DoubleCheck.provider(repositoryProvider)
            : repositoryProvider;
  }


  /**
   * The first call builds the repository and its dependencies through DoubleCheck. Every later
   * call returns that same object.
   */
  @Override
  public GitHubRepository getRepository() {
    return repository.get();
  }
}
