/*
 * Builds one network service object per call to get(), chosen by the serviceId fixed at
 * construction. Each branch picks one OkHttp client from the shared ApiClients, sets a base URL
 * passed through ServerSetting.url, and adds an RxJava2 call adapter. The branches that need JSON
 * also add a Gson converter configured for that API's date and naming rules. Retrofit then
 * generates the interface implementation, which is returned as a plain Object for the caller to
 * cast.
 */
package app.core2;

import javax.inject.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import adapter.ApiDateAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import github.event.Event;

import app.github.GitHubApi;
import app.github.TrendingApi;

import app.graphql.GitHubGraphQlClient;

import java.util.Date;

import json.github.DateTypeAdapter;
import json.github.GithubEventAdapter;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import service.GitHubBlog;
import service.MyGitHubApi;
import service.MyGitHubOAuthAPI;

/**
 * 返回 API 实例
 *
 * 用到了很多工厂方法
 */
public final class ApiServiceFactory implements Provider {

  /**
   * Selects the branch in get(): 0 GitHubApi, 1 GitHubGraphQlClient, 2 TrendingApi, 3 GitHubBlog,
   * 4 MyGitHubApi; any other value, including 5 or a negative number, falls to the default branch
   * and yields MyGitHubOAuthAPI.
   */
  public final int serviceId;

  public final ApiClients clients;

  /**
   * Each call builds a new Retrofit instance and a new service object, so two calls on the same
   * factory return two distinct objects.
   */
  @Override
  public Object get() {
    switch (this.serviceId) {
      case 0: {

        // The REST API uses gitHubClient, the same client the GraphQL branch and the trending
        // branch use.
        OkHttpClient client = this.clients.gitHubClient;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(ServerSetting.url("https://api.github.com/"));
        // The Gson here maps snake_case JSON keys to camelCase fields, parses Date and Event
        // through their own adapters, and writes null fields instead of dropping them when
        // serializing request bodies.
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        jsonBuilder.registerTypeAdapter(Event.class, new GithubEventAdapter());
        jsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        jsonBuilder.serializeNulls();
        Gson jsonSerializer = jsonBuilder.create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(jsonSerializer);
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Retrofit retrofit = builder.build();
        GitHubApi gitHubApi = (GitHubApi) retrofit.create(GitHubApi.class);
        return gitHubApi;
      }

      case 1: {
        ApiClients clients = this.clients;
        // The GraphQL client is built directly rather than through Retrofit and also gets the
        // cache directory.
        return new GitHubGraphQlClient(clients.gitHubClient, clients.cacheDir);
      }

      // No converter factory is added for the trending service, so only Retrofit's built-in
      // conversions are available for its responses.
      case 2: {
        OkHttpClient gitHubClient = clients.gitHubClient;
        Retrofit.Builder restClientBuilder = new Retrofit.Builder();
        restClientBuilder.client(gitHubClient);
        restClientBuilder.baseUrl(ServerSetting.url("https://github.com/"));
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        restClientBuilder.addCallAdapterFactory(callAdapterFactory);
        Retrofit restClient = restClientBuilder.build();
        TrendingApi service = (TrendingApi) restClient.create(TrendingApi.class);

        return service;
      }

      case 3: {

        Object client2 = clients;

        Retrofit.Builder restClientBuilder = new Retrofit.Builder();

        // The blog service is the only one that uses blogClient.
        restClientBuilder.client(((ApiClients) client2).blogClient);
        restClientBuilder.baseUrl(ServerSetting.url("https://github.blog/"));
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        restClientBuilder.addCallAdapterFactory(callAdapterFactory);
        Retrofit restClient = restClientBuilder.build();
        GitHubBlog blog = (GitHubBlog) restClient.create(GitHubBlog.class);

        return blog;
      }

      case 4: {

        Object client3 = clients;
        GsonBuilder jsonBuilder = new GsonBuilder();
        // The app's own API uses ApiDateAdapter for dates and Gson's default field naming, unlike
        // the GitHub REST branch.
        jsonBuilder.registerTypeAdapter(Date.class, new ApiDateAdapter());
        Gson jsonSerializer = jsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(((ApiClients) client3).myGitHubClient);
        builder.baseUrl(ServerSetting.url("https://api-host.example/api/"));
        GsonConverterFactory converterFactory = GsonConverterFactory.create(jsonSerializer);
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Retrofit retrofit = builder.build();
        MyGitHubApi api = (MyGitHubApi) retrofit.create(MyGitHubApi.class);
        return api;
      }

      // The OAuth service shares myGitHubClient with case 4 but uses a default Gson with no custom
      // adapters.
      default: {

        ApiClients apiClients = this.clients;
        Retrofit.Builder restClientBuilder2 = new Retrofit.Builder();
        restClientBuilder2.client(apiClients.myGitHubClient);
        restClientBuilder2.baseUrl(ServerSetting.url("https://api-host.example/oauth/"));
        Gson serializer = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(serializer);
        restClientBuilder2.addConverterFactory(factory);
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        restClientBuilder2.addCallAdapterFactory(adapterFactory);
        Retrofit api = restClientBuilder2.build();
        return (MyGitHubOAuthAPI) api.create(MyGitHubOAuthAPI.class);
      }
    }
  }

  /**
   * Every branch of this switch stores the same clients object, so serviceId only changes
   * behaviour later, in get().
   */
  public ApiServiceFactory(ApiClients clients, int serviceId) {
    this.serviceId = serviceId;
    switch (this.serviceId) {
      case 1:
        this.clients = clients;
        break;
      case 2:
        this.clients = clients;
        break;
      case 3:
        this.clients = clients;
        break;
      case 4:
        this.clients = clients;
        break;
      case 5:
        this.clients = clients;
        break;
      default:
        this.clients = clients;
    }
  }
}
