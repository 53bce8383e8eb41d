/*
 * Turns a page of a repository's issues back into Apollo response form for a ResponseWriter. The
 * layout of each node and of the page info is kept in its own marshaller class.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

/**
 * Writes a RepoIssuesQuery.Issues: typename, totalCount, each node through RepositoryMarshaller3
 * and pageInfo through GroupFieldsMarshaller, in FIELDS order.
 */
public class IssuesMarshaller implements ResponseFieldMarshaller {
    public final RepoIssuesQuery.Issues issues;

    public IssuesMarshaller(RepoIssuesQuery.Issues issues) {
        this.issues = issues;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoIssuesQuery.Issues.FIELDS[0], issues.typename);
        writer.writeInt(RepoIssuesQuery.Issues.FIELDS[1], issues.totalCount);
        // The node list arrives raw and is cast; each node is written as one object item through
        // RepositoryMarshaller3, in list order.
        writer.writeList(RepoIssuesQuery.Issues.FIELDS[2], issues.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (RepoIssuesQuery.Node node : (List<RepoIssuesQuery.Node>) items) {
                    listItemWriter.writeObject(new RepositoryMarshaller3(node));
                }
            }
        });
        // Written last, to keep the FIELDS order.
        writer.writeObject(RepoIssuesQuery.Issues.FIELDS[3], new GroupFieldsMarshaller(issues.pageInfo));
    }
}
