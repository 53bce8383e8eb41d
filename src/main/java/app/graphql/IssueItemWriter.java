/*
 * Writes a ViewerAssignedIssuesQuery.Issues in field order: typename, totalCount, the nodes list,
 * then pageInfo. The writer takes each list entry through its own IssueWriter, and
 * RepositoriesMarshaller writes pageInfo as a nested object.
 */
package app.graphql;

import java.util.List;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueItemWriter implements ResponseFieldMarshaller {
    public final ViewerAssignedIssuesQuery.Issues issues;

    public IssueItemWriter(ViewerAssignedIssuesQuery.Issues issues) {
        this.issues = issues;
    }

    @Override
    public void marshal(final ResponseWriter writer) {
        writer.writeString(ViewerAssignedIssuesQuery.Issues.FIELDS[0], issues.typename);
        writer.writeInt(ViewerAssignedIssuesQuery.Issues.FIELDS[1], issues.totalCount);
        writer.writeList(ViewerAssignedIssuesQuery.Issues.FIELDS[2], issues.nodes,
                new ResponseWriter.ListWriter() {
                    @Override
                    public void write(
                            List items,
                            ResponseWriter.ListItemWriter listItemWriter) {
                        // The raw list is cast back to the node type, and each element gets a new
                        // IssueWriter, so output order follows list order.
                        for (ViewerAssignedIssuesQuery.Node node : (List<ViewerAssignedIssuesQuery.Node>) items) {
                            listItemWriter.writeObject(
                                    new IssueWriter(node)
                            );
                        }
                    }
                });
        // pageInfo comes last and is written as a nested object under field 3.
        writer.writeObject(ViewerAssignedIssuesQuery.Issues.FIELDS[3], new RepositoriesMarshaller(issues.pageInfo));
    }
}
