/*
 * Serializes a followers connection into a ResponseWriter. The typename and total count go out as
 * scalars, each node goes through a FragmentWriterC, and the page info goes through a
 * ScalarWriterM, each written against its position in the FIELDS table.
 */
package app.graphql;

import java.util.List;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class FollowersMarshaller implements ResponseFieldMarshaller {
    public final ListFollowersQuery.Followers followers;

    public FollowersMarshaller(ListFollowersQuery.Followers followers) {
        this.followers = followers;
    }
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListFollowersQuery.Followers.FIELDS[0], followers.typename);
        writer.writeInt(ListFollowersQuery.Followers.FIELDS[1], followers.totalCount);
        writer.writeList(ListFollowersQuery.Followers.FIELDS[2], followers.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List list, final ResponseWriter.ListItemWriter listItemWriter) {
                // The list writer receives the list untyped, so the loop casts it back to Node
                // elements and writes them in their original order.
                for (final ListFollowersQuery.Node node: (List<ListFollowersQuery.Node>) list) {
                    listItemWriter.writeObject(new FragmentWriterC(node));
                }
            }
        });
        writer.writeObject(ListFollowersQuery.Followers.FIELDS[3], new ScalarWriterM(followers.pageInfo));
    }
}
