/*
 * Retrofit interface for the app's server. Relative paths resolve against the base URL the
 * Retrofit instance was built with. Each call returns a Single that runs the request when it is
 * subscribed. Results come wrapped in ApiResult, except the usage report.
 */
package service;

import api.ApiResult;

import data.collection.CollectionRepoSimpleInfo;
import data.collection.CollectionSimpleInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The app's own server (base .../api/): daily usage report and the remote collections.
 */
public interface MyGitHubApi {

    /**
     * Only the HTTP status matters here; the body is read as Void.
     */
    @POST("usage")
    Single<Response<Void>> usage();

    @GET("collections")
    Single<ApiResult<List<CollectionSimpleInfo>>> getCollections();

    @FormUrlEncoded
    @POST("collections")
    Single<ApiResult<CollectionSimpleInfo>> createCollection(@Field("name") String name, @Field("describe") String describe, @Field("iconId") int iconId);

    @FormUrlEncoded
    @PUT("collections/{id}")
    Single<ApiResult<CollectionSimpleInfo>> updateCollection(@Path("id") String id, @Field("name") String name, @Field("describe") String describe, @Field("iconId") int iconId);

    /**
     * Collection ids are Strings on these calls but long on the repo calls below; both fill the
     * same {id} path segment.
     */
    @DELETE("collections/{id}")
    Single<ApiResult<Object>> deleteCollection(@Path("id") String id);

    @GET("collections/{id}/repos")
    Single<ApiResult<List<CollectionRepoSimpleInfo>>> getCollectionRepos(@Path("id") long collectionId);

    @DELETE("collections/{id}/repos/{repoId}")
    Single<ApiResult<Object>> deleteRepoFromCollection(@Path("id") long collectionId, @Path("repoId") long repoId);

    @FormUrlEncoded
    @PUT("collections/repos/{repoId}/alias")
    Single<ApiResult<Object>> setRepoAlias(@Path("repoId") String repoId, @Field("alias") String alias);
}
