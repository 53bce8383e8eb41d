package app.issue.timeline;

public class SimpleNodeMarshaller implements o2.n_2 {
  public final RepoItem.LicenseInfo model;

  public SimpleNodeMarshaller(RepoItem.LicenseInfo model) {
    this.model = model;
  }

  // Writes the fields in the order declared in RepoItem.LicenseInfo.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    // License info carries only its type name and name, and both are written as plain strings.
    writer.e(RepoItem.LicenseInfo.FIELDS[0], model.typename);
    writer.e(RepoItem.LicenseInfo.FIELDS[1], model.name);
  }
}
