package app.graphql;

import java.util.List;

/**
 * Writes a ListFollowingQuery.Following. FIELDS indices 0 to 3 here must keep matching the order
 * of that class's FIELDS array.
 */
public class RepoListQueryWriter implements o2.n_2 {
    public final ListFollowingQuery.Following query;

    public RepoListQueryWriter(ListFollowingQuery.Following query) {
        this.query = query;
    }

    @Override
    public void a(o2.p_2 writer) {

        writer.e(ListFollowingQuery.Following.FIELDS[0], query.typename);
        writer.d(ListFollowingQuery.Following.FIELDS[1], query.totalCount);
        writer.a(ListFollowingQuery.Following.FIELDS[2], query.nodes,
                new o2.p_2.b_2() {
                    @Override
                    public void a(
                            List items,
                            o2.p_2.a_2 listItemWriter
                    ) {
                        // Each node is written through AsNodeFragmentWriter in list order. An
                        // empty nodes list adds no items.
                        for (ListFollowingQuery.Node node : (List<ListFollowingQuery.Node>) items) {
                            listItemWriter.a(
                                    new AsNodeFragmentWriter(node));
                        }
                    }
                }
        );
        writer.f(ListFollowingQuery.Following.FIELDS[3], new RepoItemFieldWriter(query.pageInfo));
    }
}
