/*
 * Adds a repository link to a collection folder and then refreshes that folder's stored repository
 * count. subscribe inserts the link first and then reads the folder back. Because of this order,
 * the recount includes the new link. It emits a plain Object when done.
 */
package app.core2;

import app.entity.CollectionNewEntity;

import app.entity.CollectionRepoEntity;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

public final class RecordUpdater implements SingleOnSubscribe<Object> {
    public final GitHubRepository owner;

    public final long recordId;

    public final long folderId;

    public RecordUpdater(GitHubRepository owner,  long recordId, long folderId) {

    	this.owner = owner;

    	this.recordId = recordId;
    	this.folderId = folderId;
    }

        @Override
        public final void subscribe(SingleEmitter<Object> observableEmitter) {
    		GitHubRepository owner = this.owner;
			long id = recordId;
			long listId = folderId;

			Intrinsics.checkNotNullParameter(owner, "this$0");

			DatabaseHolder repoManager = owner.localDataSource;

    		CoreDB coreDb = repoManager.coreDb;
    		Intrinsics.checkNotNull(coreDb);
    		// The empty strings and nulls leave every other link field unset.
    		coreDb.collectionRepoDao().insertLink(new CollectionRepoEntity(id, listId, "", "", "", null, null, null, 224));

    		CoreDB folderDb = repoManager.coreDb;
    		Intrinsics.checkNotNull(folderDb);
    		CollectionNewEntity query = folderDb.collectionRepoDao().getItem(listId);
    		// If the folder row is missing, the link stays inserted but no count is written.
    		if(query != null){
				CoreDB countDb = repoManager.coreDb;
    			Intrinsics.checkNotNull(countDb);
    			// The count is recomputed from the stored links rather than incremented by one, so
    			// it follows whatever rows the table actually holds.
    			query.repoNumber = countDb.collectionRepoDao().countItems(listId);



				CoreDB updateDb = repoManager.coreDb;
    			Intrinsics.checkNotNull(updateDb);
    			updateDb.collectionRepoDao().updateItem(query);
			}

			observableEmitter.onSuccess(new Object());
		}

	}
