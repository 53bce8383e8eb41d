package app.data;

import app.entity.FeedEntity;

import java.util.Date;
import java.util.List;

public interface FeedDao {

    void insertFeeds(List<? extends FeedEntity> feeds);

    c1.g_2.a_2<Integer, FeedEntity> getFeedsPaged();

    /**
     * Null when there are no feeds.
     */
    Date getLatestCreatedAt();

    int countFeeds();

}
