package app.core2;

import app.core.ContextUuid;
import app.core.ContextUuidProvider;

import app.github.GitHubApi;
import app.github.TrendingApi;

import app.graphql.TreeRepo;

import local.CombinedProvider;

import remote.CollectionDao;
import remote.CommitDao;
import remote.RepoDao;

import repository.RepoModule;

/**
 * Every provider is built once in the constructor. getRepository only resolves the stored
 * repository provider.
 */
public final class AppComponent implements DataRepositoryComponent {
  public s8.a_2<CollectionDao> collectionDao;
  public s8.a_2<RepoDao> repoDao;
  public s8.a_2<GitHubApi> remoteRepo;
  public s8.a_2<TreeRepo> treeRepo;
  public s8.a_2<TrendingApi> branchRepo;
  public s8.a_2<CommitDao> commitDao;
  public s8.a_2<GitHubRepository> repository;

  public AppComponent(final ApiClients gitHub, final ContextUuid contextModule, final Module rep) {
    // Каждый провайдер оборачивается в кэширующий y7.a_2
    s8.a_2 collectionDaoProvider = new ApiServiceFactory(gitHub, 4);
    // The instanceof check stops a provider that is already a y7.a_2 from being wrapped twice.
    // Each ApiServiceFactory gets a distinct index from 0 to 5 over the same gitHub clients.
    this.collectionDao =
        !(collectionDaoProvider instanceof y7.a_2)
            ? new y7.a_2<>(collectionDaoProvider)
            : collectionDaoProvider;
    s8.a_2 repoDaoProvider = new ApiServiceFactory(gitHub, 5);
    this.repoDao =
        !(repoDaoProvider instanceof y7.a_2)
            ? new y7.a_2<>(repoDaoProvider)
            : repoDaoProvider;
    s8.a_2 remoteRepoProvider = new ApiServiceFactory(gitHub, 0);
    this.remoteRepo =
        !(remoteRepoProvider instanceof y7.a_2)
            ? new y7.a_2<>(remoteRepoProvider)
            : remoteRepoProvider;
    s8.a_2 treeRepoProvider = new ApiServiceFactory(gitHub, 1);
    this.treeRepo =
        !(treeRepoProvider instanceof y7.a_2)
            ? new y7.a_2<>(treeRepoProvider)
            : treeRepoProvider;
    s8.a_2 branchRepoProvider = new ApiServiceFactory(gitHub, 2);
    this.branchRepo =
        !(branchRepoProvider instanceof y7.a_2)
            ? new y7.a_2<>(branchRepoProvider)
            : branchRepoProvider;
    s8.a_2 commitDaoProvider = new ApiServiceFactory(gitHub, 3);
    this.commitDao =
        !(commitDaoProvider instanceof y7.a_2)
            ? new y7.a_2<>(commitDaoProvider)
            : commitDaoProvider;
    // The two ContextUuidProvider indices are combined into one provider. It is wrapped but not
    // stored, and only RepoModule receives it.
    final ContextUuidProvider key1 = new ContextUuidProvider(contextModule, 0);
    final ContextUuidProvider key2 = new ContextUuidProvider(contextModule, 1);
    final CombinedProvider combinedProvider = new CombinedProvider<>(key1, key2);
    final s8.a_2 coreDataSourceProvider =
        (Object) combinedProvider instanceof y7.a_2
            ? combinedProvider
            : new y7.a_2<>(combinedProvider);
    // All six fields must be assigned before this point, because RepoModule takes them as
    // arguments. Their order must match its constructor.
    s8.a_2 repositoryProvider =
        new RepoModule(
            collectionDao,
            repoDao,
            remoteRepo,
            treeRepo,
            branchRepo,
            commitDao, coreDataSourceProvider);
    this.repository =
        !(repositoryProvider instanceof y7.a_2)
            ? new y7.a_2<>(repositoryProvider)
            : repositoryProvider;
  }


  @Override
  public GitHubRepository getRepository() {
    return repository.get();
  }
}
