/*
 * Runs as a Callable on the local database. It deletes the repo's link row, then reloads the
 * collection and writes back a fresh repo count and update time, returning Unit.INSTANCE as its
 * value.
 */
package repository;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;

import app.core2.GitHubRepository;
import app.data.CollectionItemDao;
import app.entity.CollectionNewEntity;
import app.entity.CollectionRepoEntity;
import kotlin.Unit;

/**
 * Removes one repo entry from a local collection and recounts the collection's repos.
 */
public final class RemoveRepoTask implements Callable<Object> {
    public final GitHubRepository repository;
    public final long repoId;
    public final long collectionId;

    public RemoveRepoTask(GitHubRepository repository, long repoId, long collectionId) {
        this.repository = repository;
        this.repoId = repoId;
        this.collectionId = collectionId;
    }

    @Override
    public Object call() {
        CollectionItemDao dao = repository.localDataSource.coreDb.collectionRepoDao();
        // The link is found by repoId alone. A missing link is skipped, and the recount still
        // runs.
        CollectionRepoEntity link = dao.getLink(repoId);
        if (link != null) {
            dao.deleteLinks(Collections.singletonList(link));
        }
        CollectionNewEntity collection = dao.getItem(collectionId);
        if (collection != null) {
            // Counting after the delete keeps repoNumber equal to the rows left: with 5 links and
            // one removed, it stores 4.
            collection.repoNumber = dao.countItems(collectionId);
            collection.updated = new Date();
            dao.updateItem(collection);
        }
        return Unit.INSTANCE;
    }
}
