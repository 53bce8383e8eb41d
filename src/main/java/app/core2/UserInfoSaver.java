/*
 * Runs as a Single source in three steps. It writes a login row that carries the JWT, then opens
 * the core database for the device id and user id. It then inserts a user entry holding both the
 * JWT and the profile token, and emits a plain Object. The user entry goes into the database
 * opened just before it, so these steps must keep their order.
 */
package app.core2;

import android.content.Context;

import app.data.SingleEntityDao;

import app.entity.UserEntity;

import me.majiajie.mygithub.data.logindb.LoginEntity;

import data.collection.UserInfo;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.data.coredb.CoreDB;

/**
 * Login step for a user profile. It replaces the single stored account, opens that user's database
 * and stores the user entry.
 */
public final class UserInfoSaver implements SingleOnSubscribe<Object> {

    public final GitHubRepository owner;

    public final UserInfo userInfo;

    /**
     * Stored in both the login row and the user entry. The profile's own token goes only into the
     * user entry.
     */
    public final String jwtToken;

    public final Context context;

    /**
     * Passed with the user id to openCoreDb to select the database.
     */
    public final String deviceId;


    public  UserInfoSaver(GitHubRepository owner, UserInfo userInfo, String jwtToken, Context context, String deviceId) {

    	this.owner = owner;
    	this.userInfo = userInfo;
    	this.jwtToken = jwtToken;
    	this.context = context;
    	this.deviceId = deviceId;
    }

        @Override
        public final void subscribe(SingleEmitter<Object> observableEmitter) {
            GitHubRepository owner = this.owner;
            UserInfo myGitHubUserInfo = userInfo;
            String jwtToken = this.jwtToken;
			Context context = this.context;
            String uuid = deviceId;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			Intrinsics.checkNotNullParameter(myGitHubUserInfo, "$myGitHubUserInfo");
			Intrinsics.checkNotNullParameter(jwtToken, "$jwtToken");
			Intrinsics.checkNotNullParameter(context, "$context");
			Intrinsics.checkNotNullParameter(uuid, "$uuid");

			// 删除全部账号并写入新账号
			owner.localDataSource.loginDb.loginDao().deleteAll();
			// Unlike the User-based login step, this login row keeps the JWT instead of an empty
			// string, and it stores the profile name as its second value.
			LoginEntity sessionRecord = new LoginEntity(myGitHubUserInfo.getId(), myGitHubUserInfo.getName(), jwtToken, true);
			owner.localDataSource.loginDb.loginDao().insert(sessionRecord);

			// 打开用户数据库
			owner.localDataSource.openCoreDb(context, uuid, myGitHubUserInfo.getId());

			// 清空缓存用户数据
			DatabaseHolder repoManager = owner.localDataSource;
			// coreDb is read after openCoreDb. If no core database is set, checkNotNull throws.
			CoreDB coreDB = repoManager.coreDb;
			Intrinsics.checkNotNull(coreDB);
			SingleEntityDao issueDao = coreDB.issueDao();
			String id = myGitHubUserInfo.getId();
			// These checks throw if the profile has no id, token or name. By that point the login
			// row has already been replaced and the database opened.
			Intrinsics.checkNotNullExpressionValue(id, "myGitHubUserInfo.id");

			String token = myGitHubUserInfo.getToken();
			Intrinsics.checkNotNullExpressionValue(token, "myGitHubUserInfo.token");
			String name = myGitHubUserInfo.getName();
			Intrinsics.checkNotNullExpressionValue(name, "myGitHubUserInfo.name");
			// Only id, JWT, token and name are filled in. The remaining fields are left empty.
			issueDao.insert(new UserEntity(id, jwtToken, token, name, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0L, 0, 0, 0, 4194288));

			// The emitted Object carries no data.
			observableEmitter.onSuccess(new Object());
    }

}
