/*
 * Declares Retrofit calls whose replies stay raw ResponseBody objects, left for the caller to
 * parse. The first two use relative paths; userContributions starts with "/" and resolves from the
 * host root.
 */
package app.github;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public interface TrendingApi {
    @GET("trending/{language}")
    Single<ResponseBody> trendingRepos(@Path("language") String language, @Query("since") String since);

    @GET("trending/developers/{language}")
    Single<ResponseBody> trendingDevelopers(@Path("language") String language, @Query("since") String since);

    /**
     * This is the only call here that sets a User-Agent.
     */
    @GET("/users/{username}/contributions")
    @Headers("User-Agent: My GitHub")
    Single<ResponseBody> userContributions(@Path("username") String username);
}
