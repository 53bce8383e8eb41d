/*
 * Adapts GitHubRepository.getCurrentLogin to a Kotlin zero-argument function, so the login is read
 * fresh on every invoke() instead of being captured once.
 */
package app.core2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentLoginProvider
  extends Lambda<String>
  implements Function0<String> {

  public final GitHubRepository gitHubRepository;

  @Override
  public final String invoke() {
    // A missing login session gives null, which is turned into an empty string so callers never
    // receive null.
    String currentLogin = gitHubRepository.getCurrentLogin();
    return currentLogin == null ? "" : currentLogin;
  }

  public CurrentLoginProvider(GitHubRepository gitHubRepository) {
    // The 0 passed to Lambda is the function's arity, matching Function0.
    super(0);
    this.gitHubRepository = gitHubRepository;
  }
}
