package app.github;

import ce.DELETE;
import ce.Body;
import ce.GET;
import ce.HEAD;
import ce.Header;
import ce.Headers;
import ce.PUT;
import ce.Path;
import ce.POST;
import ce.Query;

import model.Issue;
import model.Organization;
import model.Release;
import model.Repository;
import model.Subscription;
import model.User;

import java.util.List;
import java.util.Map;

import lc.ResponseBody;

import github.event.Event;

import z7.n_2;

import zd.Response;

/**
 * Every call sends a fixed User-Agent and asks for the v3 media type through Accept.
 */
public interface GitHubApi {
    /**
     * State-changing calls return Response so callers can read the status code. Their bodies may
     * be empty.
     */
    @PUT("/user/following/{username}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    n_2<Response<ResponseBody>> followUser(@Path("username") String username);

    @HEAD("/")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    n_2<Response<Void>> headRoot();

    @DELETE("/user/following/{username}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<Response<ResponseBody>> unfollowUser(@Path("username") String username);

    /**
     * cacheKey is sent as the query parameter "v".
     */
    @GET("emojis")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<Map<String, String>> getEmojis(@Query("v") String cacheKey);

    @GET("/repos/{owner}/{repo}/contents/{path}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<ResponseBody> getContents(@Path("owner") String owner, @Path("repo") String repo, @Path("path") String path, @Query("ref") String ref);

    @PUT("/user/starred/{owner}/{repo}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    n_2<Response<ResponseBody>> starRepo(@Path("owner") String owner, @Path("repo") String repo);

    @DELETE("/user/starred/{owner}/{repo}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    n_2<Response<ResponseBody>> unstarRepo(@Path("owner") String owner, @Path("repo") String repo);

    @GET("/orgs/{org}/repos")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<List<Repository>> listOrgRepos(@Path("org") String org, @Query("type") String type, @Query("sort") String sort, @Query("direction") String direction, @Query("page") int page, @Query("per_page") int perPage);

    @GET("/repos/{owner}/{repo}/releases/latest")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3+json"})
    n_2<Release> getLatestRelease(@Path("owner") String owner, @Path("repo") String repo);

    @GET("/orgs/{org}")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<Organization> getOrg(@Path("org") String org);

    /**
     * Authorization is passed per call rather than fixed in Headers. The relative path "user"
     * resolves against the base URL.
     */
    @GET("user")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<User> getAuthenticatedUser(@Header("Authorization") String authHeader);

    @GET("repos/{owner}/{repo}/readme")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.html"})
    n_2<ResponseBody> getReadme(@Path("owner") String owner, @Path("repo") String repo, @Query("ref") String ref);

    @GET("users/{username}/received_events")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<List<Event>> receivedEvents(@Path("username") String username, @Query("page") int page);

    @PUT("/repos/{owner}/{repo}/subscription")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<Response<ResponseBody>> setSubscription(@Path("owner") String owner, @Path("repo") String repo, @Body Subscription body);

    @DELETE("/repos/{owner}/{repo}/subscription")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json", "Content-Length: 0"})
    n_2<Response<ResponseBody>> deleteSubscription(@Path("owner") String owner, @Path("repo") String repo);

    @POST("/repos/{owner}/{repo}/issues")
    @Headers({"User-Agent: MyGitHub", "Accept: application/vnd.github.v3.json"})
    n_2<Object> createIssue(@Path("owner") String owner, @Path("repo") String repo, @Body Issue body);
}
