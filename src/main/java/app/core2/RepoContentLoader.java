/*
 * Serves one repository in two ways. As a Single source, subscribe loads the collection links
 * stored for an owner and repo name. As a map step, apply rewrites relative href and src
 * attributes in rendered HTML so that they resolve inside the repository at a given branch. The
 * first constructor sets ref to the repository object for subscribe. The second sets ref to the
 * branch name for apply.
 */
package app.core2;

import app.entity.CollectionRepoEntity;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

public final class RepoContentLoader implements SingleOnSubscribe<List<CollectionRepoEntity>>, Function<String, String> {

    /**
     * Set by the caller in the first constructor and fixed to 2 by the second.
     */
    public final int mode;
    
    public final String ownerName;
    public final String repoName;

    /**
     * Holds the repository object for subscribe, or the branch name for apply.
     */
    public final Object ref;


    @Override
    public void subscribe(SingleEmitter<List<CollectionRepoEntity>> observableEmitter) {
		GitHubRepository owner;
		String ownerLogin;
		String repo;


		// Both branches run the same findLinks query. They differ only in which mode values reach
		// them.
		switch (mode) {
			case 0:

				owner = (GitHubRepository)ref;

				ownerLogin = ownerName;

				repo = repoName;

				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(ownerLogin, "$ownerName");
				Intrinsics.checkNotNullParameter(repo, "$repoName");
				CoreDB coreDb = owner.localDataSource.coreDb;
				Intrinsics.checkNotNull(coreDb);
				List<CollectionRepoEntity> list = coreDb.collectionRepoDao().findLinks(ownerLogin, repo);
				observableEmitter.onSuccess(list);

				break;


			default:

				GitHubRepository source = (GitHubRepository)ref;

				String sourceRepo= repoName;

				String sourceOwner = ownerName;

				Intrinsics.checkNotNullParameter(source, "this$0");
				Intrinsics.checkNotNullParameter(sourceOwner, "$ownerName");
				Intrinsics.checkNotNullParameter(sourceRepo, "$repoName");
				CoreDB sourceDb = source.localDataSource.coreDb;
				Intrinsics.checkNotNull(sourceDb);
				List<CollectionRepoEntity> sourceList = sourceDb.collectionRepoDao().findLinks(sourceOwner, sourceRepo);
				observableEmitter.onSuccess(sourceList);

				break;
		}


    }

    // Rewrites relative links and image sources in the rendered HTML to point into the repository
    @Override
    public String apply(String rawHtml) {

		String owner;
		String repo;
		String branch;
		String body;




        // ref is read as the branch string, so apply fits instances built by the second
        // constructor.
        owner = ownerName;
        repo = repoName;
        branch = (String) ref;
        body = rawHtml;

        // Any null argument makes checkNotNullParameter throw before the body is touched.
        Intrinsics.checkNotNullParameter(owner, "$ownerName");
        Intrinsics.checkNotNullParameter(repo, "$repoName");
        Intrinsics.checkNotNullParameter(branch, "$ref");
        // The href pass runs over the body first, and the src pass runs over its output. The added
        // href prefixes contain no src=" text, so the second pass does not match them again.
        Intrinsics.checkNotNullParameter(body, "body");
        // Flag 2 is Pattern.CASE_INSENSITIVE, so HREF= and SRC= also match and come out lower
        // case. Take owner a, repo b, branch main. Then href="docs/x.md" becomes
        // href="a/b/blob/main/docs/x.md". Both src="./i.png" and src="/i.png" become
        // src="a/b/raw/main/i.png". http and https links and #anchors are left untouched.
        // So are mailto: links.
        return Pattern.compile("src=\"((?!((https)|(http)://)|/|\\./)|(\\./|/))", 2).matcher(Pattern.compile("href=\"(?!((https)|(http)://)|#|mailto:)", 2).matcher(body).replaceAll(Intrinsics.stringPlus("href=\"", owner + '/' + repo + "/blob/" + branch + "/"))).replaceAll(Intrinsics.stringPlus("src=\"", owner + '/' + repo + "/raw/" + branch + "/"));
    }

    /**
     * Mode 0 or any other value picks a branch of subscribe. ref takes the repository.
     */
    public RepoContentLoader(GitHubRepository owner, String ownerName, String repoName, int mode) {

		this.mode = mode;
		ref = owner;
		this.ownerName = ownerName;
		this.repoName = repoName;


	}

    /**
     * The mode is fixed at 2, and ref keeps the branch name for apply.
     */
    public RepoContentLoader(String ownerName, String repoName, String ref) {

		mode = 2;

		this.ownerName = ownerName;
		this.repoName = repoName;
		this.ref = ref;

	}
}
