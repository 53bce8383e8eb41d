package service;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * github.blog: the RSS feed of one blog category (BlogCategory.subscribe_path).
 */
public interface GitHubBlog {

    @GET("{path}/feed/")
    Single<ResponseBody> getPosts(@Path(value = "path", encoded = true) String path);
}
