/*
 * Declares the blog storage operations: bulk inserts of articles and category links, lookup and
 * update by link, and a live feed per category.
 */
package blog;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface GitHubBlogDao {
	void insertTypes(List<GitHubBlogTypeEntity> types);

	void insertEntities(List<GitHubBlogEntity> entities);

	GitHubBlogEntity findByLink(String link);

	void update(GitHubBlogEntity entity);

	LiveData<List<GitHubBlogSummary>> observeByType(String type);
}
