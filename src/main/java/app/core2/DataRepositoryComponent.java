package app.core2;

/**
 * The data component (AppComponent): hands out the one GitHubRepository.
 */
public interface DataRepositoryComponent {
  GitHubRepository getRepository();
}
