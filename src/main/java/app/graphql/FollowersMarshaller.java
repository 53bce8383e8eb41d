package app.graphql;

import java.util.List;

/**
 * Writes a Followers connection: type name, totalCount, nodes and page info, in field order 0 to
 * 3.
 */
public class FollowersMarshaller implements o2.n_2 {
    public final ListFollowersQuery.Followers followers;

    public FollowersMarshaller(ListFollowersQuery.Followers followers) {
        this.followers = followers;
    }
    @Override
    public void a(o2.p_2 writer) {
        writer.e(ListFollowersQuery.Followers.$responseFields[0], followers.typename);
        writer.d(ListFollowersQuery.Followers.$responseFields[1], followers.totalCount);
        writer.a(ListFollowersQuery.Followers.$responseFields[2], followers.nodes, new o2.p_2.b_2() {
            @Override
            public void a(final List list, final o2.p_2.a_2 listItemWriter) {
                // The raw list is cast unchecked, and each node is wrapped in FragmentWriterC.
                for (final ListFollowersQuery.Node node: (List<ListFollowersQuery.Node>) list) {
                    listItemWriter.a(new FragmentWriterC(node));
                }
            }
        });
        // pageInfo is written through ScalarWriterM at index 3.
        writer.f(ListFollowersQuery.Followers.$responseFields[3], new ScalarWriterM(followers.pageInfo));
    }
}
