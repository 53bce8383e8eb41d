package service;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * github.blog: the Atom feed of one blog category (BlogCategory.subscribe_path); FeedFetcher reads
 * each entry's updated date, which Rome fills from Atom feeds.
 */
public interface GitHubBlog {

    @GET("{path}/feed/atom/")
    Single<ResponseBody> getPosts(@Path(value = "path", encoded = true) String path);
}
