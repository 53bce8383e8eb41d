/*
 * Declares bulk insert, key lookup and a live list for Emoji records.
 */
package blog;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface GitHubRepoDao {
	void insertAll(List<Emoji> repos);

	Emoji findByKey(String key);

	LiveData<List<Emoji>> observeAll();
}
