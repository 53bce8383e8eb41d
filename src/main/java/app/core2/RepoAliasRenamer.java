/*
 * Renames a repository in every collection entry that holds it. subscribe looks up one link by id,
 * gathers all links with the same owner and repo name, and sets the alias on each. It then writes
 * them back in a single update and emits a plain Object.
 */
package app.core2;

import app.entity.CollectionRepoEntity;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

public final class RepoAliasRenamer implements SingleOnSubscribe<Object> {

    public final GitHubRepository owner;

    public final long recordId;

    public final String alias;



    public RepoAliasRenamer(GitHubRepository owner, long recordId, String alias) {
    	this.owner = owner;
    	this.recordId = recordId;
    	this.alias = alias;

    }

	@Override
	public final void subscribe(SingleEmitter<Object> observableEmitter) {
		GitHubRepository owner = this.owner;
		long id = recordId;
		String value = alias;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(value, "$alias");
		DatabaseHolder repoManager = owner.localDataSource;

		CoreDB coreDb = repoManager.coreDb;
		Intrinsics.checkNotNull(coreDb);
		// An unknown link id changes nothing, but success is still emitted.
		CollectionRepoEntity repo = coreDb.collectionRepoDao().getLink(id);
		if(repo != null){
			CoreDB listDb = repoManager.coreDb;
			Intrinsics.checkNotNull(listDb);
			// The lookup matches on owner and repo name, so the looked-up link is updated along
			// with every other collection entry for that repository.
			List<CollectionRepoEntity> list = listDb.collectionRepoDao().findLinks(repo.ownerName, repo.repoName);
			Iterator it = list.iterator();
			while (it.hasNext()) {
				Object next = it.next();
				((CollectionRepoEntity)next).alias = value;
			}
			CoreDB updateDb = repoManager.coreDb;
			Intrinsics.checkNotNull(updateDb);
			// All changed rows go back in one update call.
			updateDb.collectionRepoDao().updateLinks(list);
		}

		observableEmitter.onSuccess(new Object());
	}

}
