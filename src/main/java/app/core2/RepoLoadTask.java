/*
 * Runs one of several collection, repository and user data steps for RxJava pipelines, picked by a
 * request code fixed at construction. apply transforms an incoming value, and subscribe emits a
 * Single result after clearing stored data. Each branch casts its input to a specific type, so a
 * caller that pairs a code with the wrong input gets a ClassCastException. Many branches read or
 * write the core database reached through the repository's localDataSource. Some block the calling
 * thread on network calls with blockingGet. The local-mode flag written here uses the key that
 * SettingsStore.isLocalMode reads.
 */
package app.core2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

import app.entity.CollectionEntity;
import app.entity.CollectionNewEntity;
import app.entity.CollectionRepoEntity;
import app.entity.UserEntity;

import app.github.mapping.ResponseMapper2;
import app.github.mapping.ResponseMapper3;

import app.graphql.LoginQuery;
import graphql.GraphQlApi;

import app.issue.timeline.RepoItem;

import data.collection.CollectionRepoSimpleInfo;
import data.collection.CollectionSimpleInfo;
import data.collection.CollectionsState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

import app.ui.RxExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Операции с коллекциями, их репозиториями и данными пользователя
 */
public final class RepoLoadTask implements Function, SingleOnSubscribe {

  /**
   * apply handles 0, 3 through 9, 11 and 12, and sends every other code to its default. subscribe
   * handles 1 and 2, with a default for the rest. A code such as 1 passed to apply therefore casts
   * its input to LoginQuery.Data.
   */
  public final int requestType;

  /**
   * Every branch takes its APIs, database handles or current login from this repository.
   */
  public final GitHubRepository this$0;

  public RepoLoadTask(GitHubRepository gitHubRepository, int i) {
    this.requestType = i;
    this.this$0 = gitHubRepository;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object t) {
    switch (requestType) {
      case 0:
        // 根据仓库记录和本地收藏夹生成收藏状态
        GitHubRepository this$0 = this.this$0;
        List<CollectionRepoEntity> repos = (List<CollectionRepoEntity>) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(repos, "repos");
        // 本地数据库
        CoreDB coreDb = this$0.localDataSource.coreDb;
        // A core database that has not been set up throws NullPointerException. The same guard
        // precedes every coreDb use below.
        Intrinsics.checkNotNull(coreDb);
        List<CollectionNewEntity> localCollection =
            coreDb.collectionRepoDao().getAllItems();
        // The alias comes from the first record only. It falls back to empty text when the list is
        // empty or that alias is null, so records with aliases null and x give empty text.
        CollectionRepoEntity firstOrNull = CollectionsKt.firstOrNull(repos);
        String alias = "";
        if (firstOrNull != null) {
          String str = firstOrNull.alias;
          if (str != null) {
            alias = str;
          }
        }

        // Ids are turned into text the same way as the collection ids below, so the two can be
        // compared as strings. A repo linked to collections 3 and 7 yields the list 3, 7.
        List<String> ids = new ArrayList<>();
        for (CollectionRepoEntity collectionRepoEntity : repos) {
          ids.add(String.valueOf(
              collectionRepoEntity.collectionId));
        }
        List<CollectionSimpleInfo> newList = new ArrayList<>();
        for (CollectionNewEntity collection : localCollection) {
          newList.add(new CollectionSimpleInfo(
              String.valueOf(
                  collection.id), collection.name,
              collection.describe, 0, collection.repoNumber,
              collection.updated,
              collection.created));
        }
        return new CollectionsState(alias, ids,
            newList);
      case 3:
        // 根据收藏夹 ID 获取所有仓库 ID 列表
        this$0 = this.this$0;
        // The input is a collection id as text, and Long.parseLong throws NumberFormatException
        // for anything else. The branch returns whatever getCollectionRepos returns, without
        // waiting on it.
        String name = (String) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(name, "it");
        return this$0.myGitHubApi.getCollectionRepos(
            Long.parseLong(name));
      case 4:
        // 根据仓库 Id 获取所有的仓库
        this$0 = this.this$0;
        List<CollectionRepoSimpleInfo> list = (List<CollectionRepoSimpleInfo>) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        List<Pair<CollectionRepoSimpleInfo, RepoItem>>
            collection2 = new ArrayList<>();
        // Empty input returns an immutable empty list and makes no network request.
        if (list.isEmpty()) {
          collection2 =
              Collections.emptyList();
        } else {
          GraphQlApi gitHubApi4 = this$0.gitHubApi4;
          // All node ids go into a single listReposByIds request. blockingGet then waits on the
          // calling thread and rethrows any error from that request.
          List<String> nodeIds = new ArrayList<>();
          for (CollectionRepoSimpleInfo collectionRepoSimpleInfo : list) {
            nodeIds.add(
                collectionRepoSimpleInfo.getNodeId());
          }
          List<RepoItem> repos2 = (List<RepoItem>) new SingleMap<>(
              gitHubApi4.listReposByIds(nodeIds), ResponseMapper2.extractRepos).blockingGet();
          // Output keeps the input order. For node ids A, B, C and a response ordered C, A, B, the
          // pairs come out as A with A, B with B, then C with C. checkNotNull throws
          // NullPointerException when the response lacks a requested node id, which fails the
          // whole list.
          for (CollectionRepoSimpleInfo collectionRepoSimpleInfo : list) {
            RepoItem repo = null;
            for (RepoItem repoItem : repos2) {
              if (Intrinsics.areEqual(
                  repoItem.id, collectionRepoSimpleInfo.getNodeId())) {
                repo = repoItem;
                break;
              }
            }
            Intrinsics.checkNotNull(repo);
            collection2.add(new Pair<>(collectionRepoSimpleInfo, repo));
          }
        }
        return collection2;
      case 5:
        // 把收藏夹保存到数据库中
        this$0 = this.this$0;
        CollectionSimpleInfo simpleInfo = (CollectionSimpleInfo) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(simpleInfo, "it");
        coreDb = this$0.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDb);
        // toEntity builds the row, and the new Object returned afterwards gives the stream a
        // non-null value, since RxJava rejects a null from map.
        coreDb.collectionDao().insertCollection(toEntity(simpleInfo));
        return new Object();
      case 6:
        // 把收藏夹添加到数据库中
        this$0 = this.this$0;
        List<CollectionSimpleInfo> collectionList = (List<CollectionSimpleInfo>) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(collectionList, "remoteList");
        // 记录新旧 Id
        Map<String, Long> ids2 = new HashMap<>();
        for (CollectionSimpleInfo collectionSimpleInfo : collectionList) {
          // Each collection is inserted with id 0, and the long that insertItem returns is stored
          // under the remote id. Remote 42 inserted as local 5 gives an entry from 42 to 5. A
          // remote id that appears twice inserts two rows, but the map keeps only the later value.
          CollectionNewEntity entity = new CollectionNewEntity(
              0, collectionSimpleInfo.getName(),
              collectionSimpleInfo.getDescribe(),
              collectionSimpleInfo.getRepoNumber(),
              collectionSimpleInfo.getUpdated(),
              collectionSimpleInfo.getCreated(), 0b1);
          coreDb = this$0.localDataSource.coreDb;
          Intrinsics.checkNotNull(coreDb);
          long newId = coreDb
              .collectionRepoDao().insertItem(entity);
          ids2.put(
              collectionSimpleInfo.getId(), newId);
        }
        return ids2;
      case 7:
        this$0 = this.this$0;
        // The cast needs a HashMap specifically, so any other Map type throws ClassCastException.
        // Each entry costs one blocking getCollectionRepos call.
        Map<String, Long> ids3 = (HashMap) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(ids3, "ids");

        Set<Map.Entry<String, Long>> entrySet = ids3.entrySet();
        for (Map.Entry<String, Long> entry : entrySet) {
          String remoteId = entry.getKey();
          // Unboxing to long throws NullPointerException when an entry's value is null.
          long locId = entry.getValue();
          // 读取每个收藏夹里面的仓库
          List<CollectionRepoSimpleInfo> reposInfoList = (List<CollectionRepoSimpleInfo>) RxExtensionsKt.unwrapResult(
              this$0.myGitHubApi.getCollectionRepos(Long.parseLong(remoteId))).blockingGet();
          // Each remote repo becomes a link row under the local id, not the remote one. Its first
          // argument is 0, as for new collection rows.
          List<CollectionRepoEntity> reposList =
              new ArrayList<>();
          for (CollectionRepoSimpleInfo collectionRepoSimpleInfo : reposInfoList) {
            CollectionRepoEntity collectionRepoEntity = new CollectionRepoEntity(
                0, locId, collectionRepoSimpleInfo.getNodeId(),
                collectionRepoSimpleInfo.getRepoName(),
                collectionRepoSimpleInfo.getOwnerName(),
                collectionRepoSimpleInfo.getAlias(), collectionRepoSimpleInfo.getUpdated(),
                collectionRepoSimpleInfo.getCreated(),
                0b1);
            reposList.add(collectionRepoEntity);
          }
          coreDb = this$0.localDataSource.coreDb;
          Intrinsics.checkNotNull(coreDb);
          coreDb
              .collectionRepoDao().insertLinks(reposList);
        }
        // The flag is written only after every collection's links are stored, so an exception in
        // the loop leaves it unset. SettingsStore.instance must already be assigned, or the next
        // call throws.
        SettingsStore settings = SettingsStore.instance;
        if (settings == null) {
          Intrinsics.throwUninitializedPropertyAccessException("instance");
          throw null;
        }
        String currentLogin = this$0.getCurrentLogin();
        Intrinsics.checkNotNull(currentLogin);
        // The key is the prefix followed by the login. Login user1 gives
        // VALUE_COLLECTION_LOCAL_MODEuser1, which is the key SettingsStore.isLocalMode reads.
        settings.store.encode("VALUE_COLLECTION_LOCAL_MODE" + currentLogin, true);
        return new Object();
      case 8:
        // 根据 Id 获取仓库记录
        this$0 = this.this$0;
        // The cast accepts only a boxed Long, so an Integer id throws ClassCastException.
        Long id = (Long) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(id, "it");
        coreDb = this$0.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDb);
        return coreDb
            .collectionRepoDao().getItemsByCollection(
                id);
      case 9:
        // 根据仓库 Id 获取所有的仓库
        this$0 = this.this$0;
        List<CollectionRepoEntity> list2 = (List<CollectionRepoEntity>) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list2, "list");
        // This pairs repos the same way as case 4, but starts from stored link rows. Each row is
        // first rebuilt as a CollectionRepoSimpleInfo, and ResponseMapper3 maps the response
        // instead of ResponseMapper2.
        List<Pair<CollectionRepoSimpleInfo, RepoItem>> collection3;
        if (list2.isEmpty()) {
          collection3 =
              Collections.emptyList();
        } else {
          GraphQlApi gitHubApi4 = this$0.gitHubApi4;
          List<String> nodeIds = new ArrayList<>();
          for (CollectionRepoEntity collectionRepoEntity : list2) {
            nodeIds.add(collectionRepoEntity.nodeId);
          }
          List<RepoItem> remoteRepos = (List<RepoItem>) new SingleMap<>(
              gitHubApi4.listReposByIds(nodeIds), ResponseMapper3.repoListFromIds).blockingGet();
          collection3 = new ArrayList<>();
          for (CollectionRepoEntity repo : list2) {
            CollectionRepoSimpleInfo repoSimple = new CollectionRepoSimpleInfo(
                repo.id, repo.nodeId,
                repo.repoName, repo.ownerName,
                repo.alias, repo.updated,
                repo.created);
            RepoItem requiredRepo = null;
            for (RepoItem repoItem : remoteRepos) {
              if (Intrinsics.areEqual(
                  repoItem.id, repo.nodeId)) {
                requiredRepo = repoItem;
                break;
              }
            }
            // A node id missing from the response throws NullPointerException here and fails the
            // whole list.
            Intrinsics.checkNotNull(requiredRepo);
            collection3.add(new Pair<>(repoSimple, requiredRepo));
          }
        }
        return collection3;

      case 11:
        // 刷新收藏夹列表
        this$0 = this.this$0;
        List<CollectionSimpleInfo> newList2 = (List<CollectionSimpleInfo>) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(newList2, "list");
        // An empty server list clears every cached collection and skips the comparison.
        if (newList2.isEmpty()) {
          coreDb = this$0.localDataSource.coreDb;
          Intrinsics.checkNotNull(coreDb);
          coreDb
              .collectionDao().clearCollections();
        } else {
          List<CollectionEntity> entityList =
              new ArrayList<>();
          for (CollectionSimpleInfo collectionSimpleInfo : newList2) {
            entityList.add(toEntity(collectionSimpleInfo));
          }
          // 本地缓存的列表不属于新列表中的内容需要删除
          coreDb = this$0.localDataSource.coreDb;
          Intrinsics.checkNotNull(coreDb);
          List<CollectionEntity> localList = coreDb
              .collectionDao().getAllCollections();
          // A cached row is deleted when no new entity shares its remoteId. Cached 1, 2, 3 against
          // new 2, 3, 4 marks 1 for deletion and writes 2, 3, 4.
          List<CollectionEntity> needDeleteList =
              new ArrayList<>();
          for (CollectionEntity collectionEntity : localList) {
            CollectionEntity target = null;
            for (CollectionEntity collectionEntity1 : entityList) {
              if (Intrinsics.areEqual(
                  collectionEntity.remoteId,
                  collectionEntity1.remoteId)) {
                target = collectionEntity1;
                break;
              }
            }
            if (target == null) {
              needDeleteList.add(collectionEntity);
            }
          }
          // When nothing needs deleting, only insertCollections runs. Otherwise replaceCollections
          // receives both the rows to drop and the full new list.
          if (needDeleteList.isEmpty()) {
            coreDb = this$0.localDataSource.coreDb;
            Intrinsics.checkNotNull(coreDb);
            coreDb
                .collectionDao().insertCollections(entityList);
          } else {
            coreDb = this$0.localDataSource.coreDb;
            Intrinsics.checkNotNull(coreDb);
            coreDb
                .collectionDao().replaceCollections(needDeleteList,
                    entityList);
          }
        }
        // Returns true exactly when the server list had items, which matches the Boolean that case
        // 12 takes as hasData.
        return !newList2.isEmpty();
      case 12:
        // 检查是否有同步的数据
        this$0 = this.this$0;
        Boolean hasData = (Boolean) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(hasData, "hasData");
        // Only a false input writes the local-mode flag for the current login. A true input passes
        // through unchanged.
        if (!hasData) {
          settings = SettingsStore.instance;
          if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
          }
          currentLogin = this$0.getCurrentLogin();
          Intrinsics.checkNotNull(currentLogin);
          settings.store.encode("VALUE_COLLECTION_LOCAL_MODE" + currentLogin, true);
        }
        return hasData;
      default:
        // 数据库用户信息
        this$0 = this.this$0;
        // Any code not matched above lands here, so the input must be a LoginQuery.Data.
        LoginQuery.Data info = (LoginQuery.Data) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(info, "info");
        // 更新用户信息
        coreDb = this$0.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDb);
        UserEntity targetUser = coreDb
            .issueDao().get();
        // Only an existing stored user is refreshed. With no stored row nothing is inserted, and
        // the step still returns an Object.
        if (targetUser != null) {
          LoginQuery.Viewer viewer = info.viewer();
          Intrinsics.checkNotNullExpressionValue(
              viewer, "info.viewer()");
          String login = viewer.login();
          Intrinsics.checkNotNullExpressionValue(
              login, "viewer.login()");
          targetUser.login = login;
          targetUser.name = viewer.name();
          targetUser.avatarUrl = viewer.avatarUrl();
          targetUser.bio = viewer.bio();
          targetUser.websiteUrl = viewer.websiteUrl();
          targetUser.email = viewer.email();
          targetUser.location = viewer.location();
          targetUser.createdAt = viewer.createdAt();
          targetUser.company = viewer.company();
          // A null status leaves both the emoji and the message null.
          targetUser.statusEmoji = viewer.status() == null ? null : viewer.status().emoji();
          targetUser.statusMessage = viewer.status() == null ? null : viewer.status().message();
          // Each connection, such as followers or gists, is dereferenced without a null check, so
          // a null one throws NullPointerException before update runs.
          targetUser.followersTotalCount = viewer.followers().totalCount();
          targetUser.followingTotalCount = viewer.following().totalCount();
          targetUser.starredTotalCount = viewer.starredRepositories().totalCount();
          targetUser.repositoriesTotalCount = viewer.repositories().totalCount();
          targetUser.repositoriesTotalDiskUsage = viewer.repositories().totalDiskUsage();
          targetUser.watchingTotalCount = viewer.watching().totalCount();
          targetUser.gistsTotalCount = viewer.gists().totalCount();
          targetUser.organizationsTotalCount = viewer.organizations().totalCount();
          coreDb = this$0.localDataSource.coreDb;
          Intrinsics.checkNotNull(coreDb);
          coreDb
              .issueDao().update(targetUser);
        }
        return new Object();
    }
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    // 1 clears repository stats and 2 clears users. Any other value clears the login session in
    // loginDb, not coreDb. A DAO exception leaves b before onSuccess is called.
    switch (requestType) {
      case 1:
        // 清空仓库统计数据
        GitHubRepository gitHubRepository = this.this$0;
        SingleEmitter emitter2 = (SingleEmitter) emitter;
        Intrinsics.checkNotNullParameter(gitHubRepository, "this$0");
        CoreDB coreDb = gitHubRepository.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDb);
        coreDb
            .repoStatDao().clear();
        // Unit is emitted because a Single cannot succeed with null. The default branch uses a
        // fresh Object for the same reason.
        Unit unit = Unit.INSTANCE;
        emitter2.onSuccess(unit);
        break;
      case 2:
        // 清空用户数据
        gitHubRepository = this.this$0;
        emitter2 = (SingleEmitter) emitter;
        Intrinsics.checkNotNullParameter(gitHubRepository, "this$0");
        coreDb = gitHubRepository.localDataSource.coreDb;
        Intrinsics.checkNotNull(coreDb);
        coreDb
            .userDao().clear();
        unit = Unit.INSTANCE;
        emitter2.onSuccess(unit);
        break;
      default:
        GitHubRepository gitHubRepository2 = this.this$0;
        Intrinsics.checkNotNullParameter(gitHubRepository2, "this$0");
        gitHubRepository2.localDataSource.loginDb.loginDao().deleteAll();
        Object data = new Object();
        ((SingleEmitter) emitter)
            .onSuccess(data);
    }
  }

  /**
   * 服务器收藏夹转为本地缓存的实体
   */
  static CollectionEntity toEntity(CollectionSimpleInfo info) {
    // Shared by cases 5 and 11, so both write the same row shape. The info's string id goes first,
    // and the fifth argument is fixed at 0.
    return new CollectionEntity(info.getId(), info.getName(), info.getDescribe(), info.getIconId(), 0,
        info.getRepoNumber(), info.getUpdated(), info.getCreated());
  }
}
