/*
 * Works in one of two modes, both run through subscribe. Mode 0 resolves a login through the
 * GraphQL API. It tries a user query first and falls back to an organization query. Any other mode
 * stores the word as a search-history row and emits its row id.
 */
package app.core2;

import app.entity.SearchHistoryEntity;

import app.graphql.OrganizationIdQuery;

import app.graphql.UserIdQuery;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

public final class UserLookupTask implements SingleOnSubscribe<Object> {

    /**
     * 0 resolves a login. Any other value records login as a search word.
     */
    public final int mode; 

    public final GitHubRepository owner;

    public final String login;

    public UserLookupTask(GitHubRepository owner, String login, int mode) {
    	this.mode = mode;
    	
    	this.owner = owner;
    	this.login = login;

    }

	@Override
	public final void subscribe(SingleEmitter<Object> emitter) {
		GitHubRepository repository;
		switch (mode) {
		case 0:


			repository = owner;

			String login = this.login;

			Intrinsics.checkNotNullParameter(repository, "this$0");
			Intrinsics.checkNotNullParameter(login, "$login");

			// Look the login up as a user first, then as an organization
			try {
				// blockingGet waits for the network call on the subscribing thread.
				UserIdQuery.User user = ((UserIdQuery.Data) repository.gitHubApi4.userId(login).blockingGet()).user;
				// A null user throws here and lands in the catch. So a login with no matching user
				// also falls through to the organization query.
				Intrinsics.checkNotNull(user);
				// OpenUrlViewModel opens a profile only for the type name "User"; anything else (the organization id below) is an organization.
				emitter.onSuccess(user.typename);
			}catch (Throwable t){
				// If this second query also fails, the Throwable leaves subscribe and RxJava
				// delivers it to the Single as an error.
				OrganizationIdQuery.Organization organization = ((OrganizationIdQuery.Data)repository.gitHubApi4.organizationId(login).blockingGet()).organization;
				Intrinsics.checkNotNull(organization);
				emitter.onSuccess(organization.id);
			}
			break;


		default:
			GitHubRepository searchOwner = owner;

			String word = this.login;

			Intrinsics.checkNotNullParameter(searchOwner, "this$0");
			Intrinsics.checkNotNullParameter(word, "$word");
			DatabaseHolder repoManager = searchOwner.localDataSource;

			CoreDB coreDb = repoManager.coreDb;
			Intrinsics.checkNotNull(coreDb);
			// Emits the row id returned by the insert.
			Long rowId = coreDb.repoStatDao().insert(new SearchHistoryEntity(word, null, 2));
			emitter.onSuccess(rowId);
			break;
		}

	}
}
