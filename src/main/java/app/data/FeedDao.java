/*
 * Contract for bulk-storing feed entries, paging through them, and reading the newest creation
 * time and the total count.
 */
package app.data;

import androidx.paging.DataSource;

import app.entity.FeedEntity;

import java.util.Date;
import java.util.List;

public interface FeedDao {

    void insertFeeds(List<? extends FeedEntity> feeds);

    DataSource.Factory<Integer, FeedEntity> getFeedsPaged();

    Date getLatestCreatedAt();

    int countFeeds();

}
