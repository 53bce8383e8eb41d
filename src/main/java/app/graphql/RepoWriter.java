package app.graphql;

public class RepoWriter implements o2.n_2 {
    public final ListPullRequestsQuery.Repository repository;

    public RepoWriter(ListPullRequestsQuery.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(ListPullRequestsQuery.Repository.FIELDS[0], repository.typename);
        // pullRequests is nested through RepoItemWriter after __typename, in FIELDS order.
        writer.f(ListPullRequestsQuery.Repository.FIELDS[1], new RepoItemWriter(repository.pullRequests));
    }
}
