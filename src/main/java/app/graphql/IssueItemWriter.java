package app.graphql;

import java.util.List;

/**
 * Writes ListViewerIssuesQuery.Issues. FIELDS indices 0 to 3 must keep matching that class's field
 * order.
 */
public class IssueItemWriter implements o2.n_2 {
    public final ListViewerIssuesQuery.Issues issues;

    public IssueItemWriter(ListViewerIssuesQuery.Issues issues) {
        this.issues = issues;
    }

    @Override
    public void a(final o2.p_2 writer) {
        writer.e(ListViewerIssuesQuery.Issues.FIELDS[0], issues.typename);
        writer.d(ListViewerIssuesQuery.Issues.FIELDS[1], issues.totalCount);
        writer.a(ListViewerIssuesQuery.Issues.FIELDS[2], issues.nodes,
                new o2.p_2.b_2() {
                    @Override
                    public void a(
                            List items,
                            o2.p_2.a_2 listItemWriter) {
                        // Each node is written through IssueWriter in list order. An empty list
                        // adds no items.
                        for (ListViewerIssuesQuery.Node node : (List<ListViewerIssuesQuery.Node>) items) {
                            listItemWriter.a(
                                    new IssueWriter(node)
                            );
                        }
                    }
                });
        writer.f(ListViewerIssuesQuery.Issues.FIELDS[3], new IssuesPageInfoWriter(issues.pageInfo));
    }
}
