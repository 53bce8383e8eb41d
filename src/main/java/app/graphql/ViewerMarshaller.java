package app.graphql;

import java.util.List;

/**
 * Writes a ListWatchingQuery.Watching in FIELDS index order: __typename, nodes, pageInfo.
 */
public class ViewerMarshaller implements o2.n_2 {
    public final ListWatchingQuery.Watching viewer;

    public ViewerMarshaller(ListWatchingQuery.Watching viewer) {
        this.viewer = viewer;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = ListWatchingQuery.Watching.FIELDS;
        writer.e(fields[0], viewer.typename);
        writer.a(fields[1], viewer.nodes, new o2.p_2.b_2() {
            @Override
            public void a(List list, o2.p_2.a_2 listItemWriter) {
                // This is an unchecked cast: an element of another type throws ClassCastException
                // when the loop reaches it.
                for (ListWatchingQuery.Node node : (List<ListWatchingQuery.Node>) list) {
                    listItemWriter.a(new WatchingNodeMarshaller(node));
                }
            }
        });
        writer.f(fields[2], new WatchingPageInfoMarshaller(viewer.pageInfo));
    }
}
