/*
 * Writes a ListRepoPullRequestQuery.PullRequests in field order: typename, totalCount, the nodes
 * list, then pageInfo. Each list entry is written as its own object by PullRequestNodeWriter, and
 * ListMarshaller writes pageInfo as a nested object.
 */
package app.graphql;

import java.util.List;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepoItemWriter implements ResponseFieldMarshaller {
    public final ListRepoPullRequestQuery.PullRequests pullRequests;

    public RepoItemWriter(ListRepoPullRequestQuery.PullRequests pullRequests) {
        this.pullRequests = pullRequests;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoPullRequestQuery.PullRequests.FIELDS[0], pullRequests.typename);
        writer.writeInt(ListRepoPullRequestQuery.PullRequests.FIELDS[1], pullRequests.totalCount);

        writer.writeList(ListRepoPullRequestQuery.PullRequests.FIELDS[2], pullRequests.nodes,
                new ResponseWriter.ListWriter() {
            @Override
            public void write(
                    List items,
                    ResponseWriter.ListItemWriter listItemWriter) {
                // The raw list is cast back to the node type, and each element gets a new
                // PullRequestNodeWriter in list order.
                for (ListRepoPullRequestQuery.Node node : (List<ListRepoPullRequestQuery.Node>) items) {
                    listItemWriter.writeObject(
                            new PullRequestNodeWriter(node)
                    );
                }
            }
        });
        // pageInfo comes last, nested under field 3.
        writer.writeObject(ListRepoPullRequestQuery.PullRequests.FIELDS[3], new ListMarshaller(pullRequests.pageInfo));
    }
}
