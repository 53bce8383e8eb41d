/*
 * Reconciles the collection links for one repository against the collections the user selected.
 * Given the existing link rows, it reuses or creates a link in each selected collection and
 * deletes links in unselected ones. It then recounts the repos in every collection it touched. The
 * repository's identity and alias are captured at construction, and apply receives only the
 * existing rows. All writes go to the core database of the captured GitHubRepository.
 */
package app.core2;

import io.reactivex.functions.Function;

import app.entity.CollectionNewEntity;
import app.entity.CollectionRepoEntity;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Синхронизация репозиториев в коллекции
 */
public final class RepoSyncTask implements Function {

  /**
   * Collection ids are decimal text. They must be written the way String.valueOf writes a long,
   * because the update pass parses them but the delete pass compares them as text.
   */
  public final List<String> selectCollections;

  public final GitHubRepository this$0;

  public final String nodeId;

  public final String repoName;

  public final String ownerName;

  /**
   * The alias is the only captured value that is never null-checked, so a null alias is stored as
   * it is.
   */
  public final String alias;

  public RepoSyncTask(List<String> selectCollections, GitHubRepository gitHubRepository, String nodeId, String repoName, String ownerName, String alias) {
    this.selectCollections = selectCollections;
    this.this$0 = gitHubRepository;
    this.nodeId = nodeId;
    this.repoName = repoName;
    this.ownerName = ownerName;
    this.alias = alias;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object t) {
    final List<String> selectCollections = this.selectCollections;
    final GitHubRepository this$0 = this.this$0;
    final String nodeId = this.nodeId;
    final String repoName = this.repoName;
    final String ownerName = this.ownerName;
    final String alias = this.alias;
    List<CollectionRepoEntity> repos = (List<CollectionRepoEntity>) t;
    Intrinsics.checkNotNullParameter(selectCollections, "$selectCollections");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(nodeId, "$nodeId");
    Intrinsics.checkNotNullParameter(repoName, "$repoName");
    Intrinsics.checkNotNullParameter(ownerName, "$ownerName");
    Intrinsics.checkNotNullParameter(repos, "repos");

    // Записи для всех выбранных коллекций: новые или обновлённые
    List<CollectionRepoEntity> needAddList = new ArrayList<>();
    for (String id : selectCollections) {
      // The first row whose collectionId equals the selected id is reused. Selecting 1 and 3 when
      // rows exist in collections 1 and 2 updates the row in 1 and creates a row for 3.
      CollectionRepoEntity repo = null;
      for (CollectionRepoEntity repo1 : repos) {
        if (repo1.collectionId == Long.parseLong(id)) {
          repo = repo1;
          break;
        }
      }
      if (repo == null) {
        // Недостающий репозиторий нужно добавить
        repo = new CollectionRepoEntity(
            0, Long.parseLong(id), nodeId, repoName, ownerName, alias, null, null,
            0b11000001);
      } else {
        // Обновляем информацию
        repo.alias = alias;
        // Only reused rows get a fresh updated time. Their nodeId is also overwritten with the
        // captured one.
        Date date = new Date();
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        repo.updated = date;
        Intrinsics.checkNotNullParameter(nodeId, "<set-?>");
        repo.nodeId = nodeId;
      }

      needAddList.add(repo);
    }

    // Записи в невыбранных коллекциях нужно удалить
    List<CollectionRepoEntity> needDeleteList = new ArrayList<>();
    // Continuing the example, the row in collection 2 is not selected, so it is deleted.
    for (CollectionRepoEntity repo : repos) {
      if (!selectCollections.contains(String.valueOf(repo.collectionId))) {
        needDeleteList.add(repo);
      }
    }

    // Updated and new rows are written together in a single insertLinks call. An empty list skips
    // its DAO call.
    if (!needAddList.isEmpty()) {
      CoreDB coreDb = this$0.localDataSource.coreDb;
      Intrinsics.checkNotNull(coreDb);
      coreDb.collectionRepoDao()
          .insertLinks(needAddList);
    }
    if (!needDeleteList.isEmpty()) {
      CoreDB coreDb = this$0.localDataSource.coreDb;
      Intrinsics.checkNotNull(coreDb);
      coreDb.collectionRepoDao()
          .deleteLinks(needDeleteList);
    }

    // Touched ids list the added collections first, then the deleted ones, giving 1, 3, 2 in the
    // example. Each of these collections then has its repoNumber recounted from the links as they
    // stand after the writes above.
    List<Long> tmp = new ArrayList<>();
    for (CollectionRepoEntity info : needAddList) {
      tmp.add(info.collectionId);
    }
    List<Long> tmp2 = new ArrayList<>();
    for (CollectionRepoEntity info : needDeleteList) {
      tmp2.add(info.collectionId);
    }
    tmp.addAll(tmp2);
    CoreDB coreDb = this$0.localDataSource.coreDb;
    Intrinsics.checkNotNull(coreDb);
    List<CollectionNewEntity> infoList = coreDb
        .collectionRepoDao()
        .getItemsByIds(tmp);
    if (!infoList.isEmpty()) {
      for (CollectionNewEntity info : infoList) {
        CoreDB countDb = this$0.localDataSource.coreDb;
        Intrinsics.checkNotNull(countDb);
        info.repoNumber = countDb
            .collectionRepoDao()
            .countItems(info.id);
      }
      CoreDB updateDb = this$0.localDataSource.coreDb;
      Intrinsics.checkNotNull(updateDb);
      updateDb
          .collectionRepoDao()
          .updateItems(infoList);
    }
    // A new Object gives the map step a non-null result.
    return new Object();
  }
}
