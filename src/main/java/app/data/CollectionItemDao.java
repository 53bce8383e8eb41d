/*
 * Declares the storage contract for two entity kinds. CollectionNewEntity items get single and
 * batch insert, update and delete, lookup by long id or by a list of ids, a full list and a Flow
 * to observe them. CollectionRepoEntity links get single and batch writes, plus lookups by id, by
 * a long itemId, and by an owner and name pair.
 */
package app.data;

import java.util.List;

import app.entity.CollectionNewEntity;
import app.entity.CollectionRepoEntity;

import kotlinx.coroutines.flow.Flow;

public interface CollectionItemDao {

    long insertItem(CollectionNewEntity item);

    CollectionNewEntity getItem(long id);

    void updateItem(CollectionNewEntity item);

    void deleteItem(CollectionNewEntity item);

    List<CollectionNewEntity> getAllItems();

    CollectionRepoEntity getLink(long id);

    List<CollectionRepoEntity> getItemsByCollection(long itemId);

    void insertLink(CollectionRepoEntity link);

    void deleteLink(CollectionRepoEntity link);

    void updateLinks(List<CollectionRepoEntity> links);

    void deleteLinks(List<CollectionRepoEntity> links);

    int countItems(long itemId);

    void insertItems(List<CollectionNewEntity> items);

    void updateItems(List<CollectionNewEntity> items);

    void insertLinks(List<CollectionRepoEntity> links);

    List<CollectionRepoEntity> findLinks(String owner, String name);

    Flow<List<CollectionNewEntity>> observeItems();

    List<CollectionNewEntity> getItemsByIds(List<Long> ids);
}
