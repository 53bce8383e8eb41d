package app.github;

import ce.GET;
import ce.Headers;
import ce.Path;
import ce.Query;

import lc.ResponseBody;

import z7.n_2;

public interface TrendingApi {
    @GET("trending/{language}")
    n_2<ResponseBody> trendingRepos(@Path("language") String language, @Query("since") String since);

    @GET("trending/developers/{language}")
    n_2<ResponseBody> trendingDevelopers(@Path("language") String language, @Query("since") String since);

    /**
     * The leading slash resolves against the host root, ignoring any base URL path. The other two
     * paths stay relative.
     */
    @GET("/users/{username}/contributions")
    @Headers("User-Agent: My GitHub")
    n_2<ResponseBody> userContributions(@Path("username") String username);
}
