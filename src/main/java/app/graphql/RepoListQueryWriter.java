/*
 * Writes a ListFollowingQuery.Following in field order: typename, totalCount, the nodes list, then
 * pageInfo. Each list entry goes through its own AsNodeFragmentWriter, and RepoItemFieldWriter
 * writes pageInfo as a nested object.
 */
package app.graphql;

import java.util.List;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepoListQueryWriter implements ResponseFieldMarshaller {
    public final ListFollowingQuery.Following query;

    public RepoListQueryWriter(ListFollowingQuery.Following query) {
        this.query = query;
    }

    @Override
    public void marshal(ResponseWriter writer) {

        writer.writeString(ListFollowingQuery.Following.FIELDS[0], query.typename);
        writer.writeInt(ListFollowingQuery.Following.FIELDS[1], query.totalCount);
        writer.writeList(ListFollowingQuery.Following.FIELDS[2], query.nodes,
                new ResponseWriter.ListWriter() {
                    @Override
                    public void write(
                            List items,
                            ResponseWriter.ListItemWriter listItemWriter
                    ) {
                        // The raw list is cast back to the node type, and each node gets a new
                        // AsNodeFragmentWriter, so output order follows list order.
                        for (ListFollowingQuery.Node node : (List<ListFollowingQuery.Node>) items) {
                            listItemWriter.writeObject(
                                    new AsNodeFragmentWriter(node));
                        }
                    }
                }
        );
        // pageInfo is written last as a nested object under field 3.
        writer.writeObject(ListFollowingQuery.Following.FIELDS[3], new RepoItemFieldWriter(query.pageInfo));
    }
}
