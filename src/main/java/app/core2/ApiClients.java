/*
 * Immutable holder for the cache directory and the three OkHttp clients that ApiServiceFactory
 * passes to the services it builds; the constructor's norClient argument is stored as blogClient.
 */
package app.core2;

import java.io.File;

import okhttp3.OkHttpClient;

public final class ApiClients {

  public final File cacheDir;
  public final OkHttpClient myGitHubClient;
  public final OkHttpClient gitHubClient;
  public final OkHttpClient blogClient;

  public ApiClients(
    File cacheDir,
    OkHttpClient myGitHubClient,
    OkHttpClient gitHubClient,
    OkHttpClient norClient) {

    this.cacheDir = cacheDir;
    this.myGitHubClient = myGitHubClient;
    this.gitHubClient = gitHubClient;
    this.blogClient = norClient;
  }
}
