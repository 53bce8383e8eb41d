/*
 * Writes account and user records into the local login and core databases, and returns the user
 * id. The mode set by the constructor decides what the class does. With mode 0, apply runs as a
 * map step on a fetched User. It replaces the stored login and opens that user's core database,
 * which must happen before the user entry is inserted. subscribe serves the other two
 * constructors: mode 1 adds a collection folder, and mode 2 records a searched item. The shared
 * fields hold different types per mode, so each path casts them back.
 */
package app.core2;

import android.content.Context;

import app.data.SingleEntityDao;

import app.entity.CollectionNewEntity;

import app.entity.SearchRecordEntity;

import app.entity.UserEntity;

import app.issue.timeline.RepoItem;

import models.User;

import me.majiajie.mygithub.data.logindb.LoginEntity;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import listitems.PeopleViewHolderBean;

import me.majiajie.mygithub.data.coredb.CoreDB;

public final class LoginSessionTask implements Function<User, String>, SingleOnSubscribe<Object> {

    /**
     * Set only by the constructors: 0 by the login one, 1 by the folder one, 2 by the
     * search-record one. subscribe branches on it, and apply reads the fields as the login
     * constructor sets them.
     */
    public final int mode;
    
    public final GitHubRepository owner;

    /**
     * Holds a Context, a folder id or a RepoItem depending on the constructor. key and extra are
     * likewise retyped per mode.
     */
    public final Object context;

    public final String key;

    public final Object extra;

    @Override
    public String apply(User user) {
        GitHubRepository owner = this.owner;
        Context context = (Context) this.context;
        String uuid = key;
        String token = (String) extra;
        User data = user;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(data, "data");

        // 删除全部账号并写入新账号
        owner.localDataSource.loginDb.loginDao().deleteAll();
        // This login row keeps an empty token. The token goes only into the user entry written
        // below.
        LoginEntity sessionRecord = new LoginEntity(String.valueOf(data.getId()), data.getLogin(), "", true);
        owner.localDataSource.loginDb.loginDao().insert(sessionRecord);


        // 打开用户数据库
        owner.localDataSource.openCoreDb(context, uuid, String.valueOf(data.getId()));

        // 清空缓存用户数据
        DatabaseHolder repoManager = owner.localDataSource;
        // coreDb is read only after openCoreDb has run. If no core database is set, checkNotNull
        // throws a NullPointerException.
        CoreDB coreDB = repoManager.coreDb;
        Intrinsics.checkNotNull(coreDB);
        SingleEntityDao issueDao = coreDB.issueDao();
        String id = String.valueOf(data.getId());
        String login = data.getLogin();
        Intrinsics.checkNotNullExpressionValue(login, "data.login");
        // Only id, token and login are filled in. The other fields are left empty.
        issueDao.insert(new UserEntity(id, "", token, login, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0L, 0, 0, 0, 4194288));
        // The same id string keys both the login row and the opened database.
        return String.valueOf(data.getId());
    }

    @Override
    public void subscribe(SingleEmitter<Object> observableEmitter) {
    	// Mode 1 adds a collection folder. Every other mode builds a search record from the fields
    	// as the third constructor stores them.
    	switch (mode) {
		case 1:
			GitHubRepository owner = this.owner;
			// A null folder id is stored as 0.
			Long collectionFolderId = (Long)context;
			String title = key;
			String desc = (String)extra;


			Intrinsics.checkNotNullParameter(owner, "this$0");
			Intrinsics.checkNotNullParameter(title, "$name");

			CoreDB coreDb  = owner.localDataSource.coreDb;
			Intrinsics.checkNotNull(coreDb);
			coreDb.collectionRepoDao().insertItem(
					new CollectionNewEntity(collectionFolderId == null?0: collectionFolderId, title,
							desc, 0, null, null, 56));
			// The emitted Object only signals completion and carries no inserted data.
			observableEmitter.onSuccess(new Object());
			break;

		default:


			GitHubRepository recordOwner = this.owner;
			String id = key;

			RepoItem item = (RepoItem)context;
			PeopleViewHolderBean bean = (PeopleViewHolderBean)extra;


			Intrinsics.checkNotNullParameter(recordOwner, "this$0");
			Intrinsics.checkNotNullParameter(id, "$id");
			DatabaseHolder repoManager = recordOwner.localDataSource;

			CoreDB recordDb = repoManager.coreDb;
			Intrinsics.checkNotNull(recordDb);
			// Emits the row id that the insert returned.
			Long rowId = recordDb.userDao().insert(new SearchRecordEntity(id, item, bean, null, 8));
			observableEmitter.onSuccess(rowId);
			break;
		}
    }

	/**
	 * Builds the login step for apply: context is the Android Context, key is the device id and
	 * extra is the token.
	 */
	public LoginSessionTask(GitHubRepository owner, Context context, String key, String extra) {
		mode = 0;
		this.owner = owner;
		this.context = context;
		this.key = key;
		this.extra = extra;
	}

	public LoginSessionTask(GitHubRepository owner, Long collectionFolderId, String title, String desc) {
		mode = 1;
		this.owner = owner;
		this.context = collectionFolderId;
		this.key = title;
		this.extra = desc;
	}

	public LoginSessionTask(GitHubRepository owner, String id, RepoItem item, PeopleViewHolderBean bean) {
		mode = 2;
		this.owner = owner;
		this.key = id;
		this.context = item;
		this.extra = bean;

	}

}
