/*
 * Declares storage for CollectionEntity records. It covers a count delivered as an RxJava Single
 * and a coroutine Flow for watching the list. It also has blocking reads of all records or one by
 * remoteId, single and batch inserts, a delete, a clear, and a replace that deletes old records
 * and inserts new ones in one transaction.
 */
package app.data;

import java.util.List;

import app.entity.CollectionEntity;

import kotlinx.coroutines.flow.Flow;

import io.reactivex.Single;

public interface CollectionDao {

    /**
     * 收藏总数
     */
    Single<Integer> countCollections();

    void insertCollection(CollectionEntity collection);

    void deleteCollection(CollectionEntity collection);

    /**
     * 监听收藏
     */
    Flow<List<CollectionEntity>> observeCollections();

    /**
     * 全部收藏
     */
    List<CollectionEntity> getAllCollections();

    /**
     * 查询收藏信息
     */
    CollectionEntity findCollectionByRemoteId(String remoteId);

    void insertCollections(List<CollectionEntity> collections);

    /**
     * 清空收藏
     */
    void clearCollections();

    /**
     * 在同一事务中删除旧收藏并插入新收藏
     */
    void replaceCollections(List<CollectionEntity> oldCollections, List<CollectionEntity> newCollections);

}
