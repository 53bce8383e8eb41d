package app.graphql;

public class LicenseWriter implements o2.n_2 {
    public final IssueQuery.Repository repository;

    public LicenseWriter(IssueQuery.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(IssueQuery.Repository.FIELDS[0], repository.typename);
        // issue may be null. In that case null is written instead of building an IssueFieldWriter.
        writer.f(IssueQuery.Repository.FIELDS[1], repository.issue != null ? new IssueFieldWriter(repository.issue) : null);
    }
}
