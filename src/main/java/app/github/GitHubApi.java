/*
 * Declares GitHub REST calls for Retrofit, with each method returning an RxJava Single that emits
 * one result per request. Methods that return Response<...> emit the response even for error
 * status codes, so callers read the outcome from the status code. The other methods give the
 * parsed body and fail on non-2xx replies. Paths that start with "/" resolve from the host root,
 * while paths without it, such as "emojis", "user" and "repos/...", resolve against the base URL's
 * own path.
 */
package app.github;

import retrofit2.http.DELETE;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import model.Issue;
import model.Organization;
import model.GitHubRepository;
import models.Repository;
import model.Subscription;
import models.User;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import github.event.Event;

import io.reactivex.Single;

import retrofit2.Response;

public interface GitHubApi {
    /**
     * The PUT carries no body, so the Content-Length: 0 header goes out with it; the caller learns
     * success from the status code in the Response.
     */
    @PUT("/user/following/{username}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    Single<Response<ResponseBody>> followUser(@Path("username") String username);

    /**
     * HEAD returns no body, hence Void; only the status and headers of the Response are usable.
     */
    @HEAD("/")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    Single<Response<Void>> headRoot();

    @DELETE("/user/following/{username}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<Response<ResponseBody>> unfollowUser(@Path("username") String username);

    /**
     * Changing cacheKey changes the query string and so the URL, which makes HTTP caches treat
     * each key as a separate entry; the JSON object is read as string keys to string values.
     */
    @GET("emojis")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<Map<String, String>> getEmojis(@Query("v") String cacheKey);

    /**
     * A null ref is left out of the query by Retrofit, so the server picks its default ref.
     */
    @GET("/repos/{owner}/{repo}/contents/{path}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<ResponseBody> getContents(@Path("owner") String owner, @Path("repo") String repo, @Path("path") String path, @Query("ref") String ref);

    /**
     * Same empty-body PUT pattern as followUser; unstarRepo below is its counterpart.
     */
    @PUT("/user/starred/{owner}/{repo}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    Single<Response<ResponseBody>> starRepo(@Path("owner") String owner, @Path("repo") String repo);

    @DELETE("/user/starred/{owner}/{repo}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    Single<Response<ResponseBody>> unstarRepo(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * page and perPage are primitives and so are always sent, while a null type, sort or direction
     * is omitted from the query.
     */
    @GET("/orgs/{org}/repos")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<List<Repository>> listOrgRepos(@Path("org") String org, @Query("type") String type, @Query("sort") String sort, @Query("direction") String direction, @Query("page") int page, @Query("per_page") int perPage);

    @GET("/repos/{owner}/{repo}/releases/latest")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3+json"})
    Single<GitHubRepository> getLatestRelease(@Path("owner") String owner, @Path("repo") String repo);

    @GET("/orgs/{org}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<Organization> getOrg(@Path("org") String org);

    /**
     * The Authorization value comes from each call rather than a fixed header, so it can be
     * checked before it is stored.
     */
    @GET("user")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<User> getAuthenticatedUser(@Header("Authorization") String authHeader);

    /**
     * The html media type in Accept asks for the README already rendered, and it is handed back as
     * a raw body for the caller to read.
     */
    @GET("repos/{owner}/{repo}/readme")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.html"})
    Single<ResponseBody> getReadme(@Path("owner") String owner, @Path("repo") String repo, @Query("ref") String ref);

    /**
     * Paging is chosen by page alone, so the page size is whatever the server defaults to.
     */
    @GET("users/{username}/received_events")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<List<Event>> receivedEvents(@Path("username") String username, @Query("page") int page);

    /**
     * This PUT sends a JSON body, which is why it has no Content-Length: 0 header, unlike the
     * other PUT calls.
     */
    @PUT("/repos/{owner}/{repo}/subscription")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<Response<ResponseBody>> setSubscription(@Path("owner") String owner, @Path("repo") String repo, @Body Subscription body);

    @DELETE("/repos/{owner}/{repo}/subscription")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    Single<Response<ResponseBody>> deleteSubscription(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * The reply is typed as Object, so the created issue is not mapped onto a model class.
     */
    @POST("/repos/{owner}/{repo}/issues")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    Single<Object> createIssue(@Path("owner") String owner, @Path("repo") String repo, @Body Issue body);
}
