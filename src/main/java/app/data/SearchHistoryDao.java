/*
 * Declares saving a search word, observing recent words as LiveData, and clearing them all.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.entity.SearchHistoryEntity;

import java.util.List;

public interface SearchHistoryDao {

    long insert(SearchHistoryEntity searchEntity);

    LiveData<List<SearchHistoryEntity>> getRecent();

    void clear();
}
