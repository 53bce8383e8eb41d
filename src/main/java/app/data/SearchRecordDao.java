/*
 * Declares saving a search record, observing records as LiveData, and deleting them all.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.entity.SearchRecordEntity;

import java.util.List;

public interface SearchRecordDao {

    long insert(SearchRecordEntity entity);

    LiveData<List<SearchRecordEntity>> getAll();

    void clear();
}
