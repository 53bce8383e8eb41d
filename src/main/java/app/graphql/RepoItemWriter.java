package app.graphql;

import java.util.List;

/**
 * Writes ListPullRequestsQuery.PullRequests. FIELDS indices 0 to 3 must keep matching that class's
 * field order.
 */
public class RepoItemWriter implements o2.n_2 {
    public final ListPullRequestsQuery.PullRequests pullRequests;

    public RepoItemWriter(ListPullRequestsQuery.PullRequests pullRequests) {
        this.pullRequests = pullRequests;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void a(o2.p_2 writer) {
        writer.e(ListPullRequestsQuery.PullRequests.FIELDS[0], pullRequests.typename);
        writer.d(ListPullRequestsQuery.PullRequests.FIELDS[1], pullRequests.totalCount);

        writer.a(ListPullRequestsQuery.PullRequests.FIELDS[2], pullRequests.nodes,
                new o2.p_2.b_2() {
            @Override
            public void a(
                    List items,
                    o2.p_2.a_2 listItemWriter) {
                // Each node is written through PullRequestNodeWriter in list order. An empty list
                // adds no items.
                for (ListPullRequestsQuery.Node node : (List<ListPullRequestsQuery.Node>) items) {
                    listItemWriter.a(
                            new PullRequestNodeWriter(node)
                    );
                }
            }
        });
        writer.f(ListPullRequestsQuery.PullRequests.FIELDS[3], new PullRequestPageInfoWriter(pullRequests.pageInfo));
    }
}
