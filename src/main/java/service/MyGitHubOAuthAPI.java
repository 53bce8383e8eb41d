package service;

import api.ApiResult;

import data.collection.UserInfo;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's login server (base .../oauth/): trades the JWT from the OAuth deep link for the user.
 */
public interface MyGitHubOAuthAPI {

    @FormUrlEncoded
    @POST("authorize")
    Single<ApiResult<UserInfo>> authorize(@Field("device") String device, @Field("os") String os, @Field("versionName") String versionName, @Field("versionCode") int versionCode, @Field("channel") String channel, @Field("installer") String installer, @Field("token") String jwt);
}
