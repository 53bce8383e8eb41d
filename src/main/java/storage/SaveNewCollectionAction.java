/*
 * Runs when a Single is subscribed. It looks up the collection by id in the local database and
 * either inserts a new one or updates the stored one, then emits Unit.
 */
package storage;

import java.util.Date;

import app.core2.GitHubRepository;
import app.data.CollectionItemDao;
import app.entity.CollectionNewEntity;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

/**
 * Saves a local collection: a null id adds a new one, otherwise the stored one gets the new name
 * and description.
 */
public final class SaveNewCollectionAction implements SingleOnSubscribe<Object> {
    public final GitHubRepository repository;
    public final Long id;
    public final String name;
    public final String description;

    public SaveNewCollectionAction(GitHubRepository repository, Long id, String name, String description) {
        this.repository = repository;
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        CollectionItemDao dao = repository.localDataSource.coreDb.collectionRepoDao();
        // A null id skips the lookup, and an id with no stored row also falls through to inserting
        // a new collection.
        CollectionNewEntity collection = id == null ? null : dao.getItem(id);
        if (collection == null) {
            Date now = new Date();
            // Both date arguments share one Date, so the new entry's two times are equal.
            dao.insertItem(new CollectionNewEntity(0, name, description, 0, now, now));
        } else {
            collection.name = name;
            collection.describe = description;
            // Only the name, description and update time change; every other stored value is
            // written back as it was.
            collection.updated = new Date();
            dao.updateItem(collection);
        }
        emitter.onSuccess(Unit.INSTANCE);
    }
}
