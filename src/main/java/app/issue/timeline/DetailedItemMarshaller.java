package app.issue.timeline;

public class DetailedItemMarshaller implements o2.n_2 {
  public final RepoItem model;

  public DetailedItemMarshaller(RepoItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in RepoItem.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    writer.e(RepoItem.FIELDS[0], model.typename);
    // Entries built with a CustomType are cast before writing, and the cast has to match how
    // FIELDS declares them.
    writer.b((m2.q_2.c_2) RepoItem.FIELDS[1], model.id);
    writer.f(RepoItem.FIELDS[2], new OwnerMarshaller(
        model.owner));
    writer.e(RepoItem.FIELDS[3], model.name);
    writer.f(RepoItem.FIELDS[4], new StargazersMarshaller(
        model.stargazers));
    writer.e(RepoItem.FIELDS[5], model.description);
    // Only primaryLanguage and licenseInfo become null when absent; owner and stargazers are
    // always wrapped.
    writer.f(RepoItem.FIELDS[6],
        model.primaryLanguage != null ? new PrimaryLanguageMarshaller(
            model.primaryLanguage) : null);
    writer.b((m2.q_2.c_2) RepoItem.FIELDS[7], model.pushedAt);
    writer.g(RepoItem.FIELDS[8], model.isArchived);
    writer.g(RepoItem.FIELDS[9], model.isPrivate);
    writer.f(RepoItem.FIELDS[10],
        model.licenseInfo != null ? new SimpleNodeMarshaller(
            model.licenseInfo) : null);
  }
}
