/*
 * Apollo marshaller that writes a ViewerCreatedIssuesQuery.Viewer back into response form, one
 * nesting level per marshaller. Each nested object is an anonymous marshaller that captures its
 * part of the data and runs only when the writer calls it. Each level writes its fields at the
 * positions of its own FIELDS array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

/**
 * Writes a ViewerCreatedIssuesQuery.Viewer: __typename, then issues (typename, totalCount, each
 * node through ViewFieldWriter, pageInfo), each in its FIELDS order.
 */
public class CreatedIssuesViewerMarshaller implements ResponseFieldMarshaller {
    public final ViewerCreatedIssuesQuery.Viewer viewer;

    public CreatedIssuesViewerMarshaller(ViewerCreatedIssuesQuery.Viewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ViewerCreatedIssuesQuery.Viewer.FIELDS[0], viewer.__typename);
        final ViewerCreatedIssuesQuery.Issues issues = viewer.issues;
        // The inner writer parameter shadows the outer one, so the issues fields go to the nested
        // object's writer, not to the viewer's.
        writer.writeObject(ViewerCreatedIssuesQuery.Viewer.FIELDS[1], new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ViewerCreatedIssuesQuery.Issues.FIELDS[0], issues.__typename);
                writer.writeInt(ViewerCreatedIssuesQuery.Issues.FIELDS[1], issues.totalCount);
                // The list writer receives the node list as a raw List and casts it; each node
                // becomes one list item, written by ViewFieldWriter.
                writer.writeList(ViewerCreatedIssuesQuery.Issues.FIELDS[2], issues.nodes, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (ViewerCreatedIssuesQuery.Node node : (List<ViewerCreatedIssuesQuery.Node>) items) {
                            listItemWriter.writeObject(new ViewFieldWriter(node));
                        }
                    }
                });
                // Held in a final local so the anonymous marshaller below can read it when it is
                // called.
                final ViewerCreatedIssuesQuery.PageInfo pageInfo = issues.pageInfo;
                writer.writeObject(ViewerCreatedIssuesQuery.Issues.FIELDS[3], new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString(ViewerCreatedIssuesQuery.PageInfo.FIELDS[0], pageInfo.__typename);
                        writer.writeBoolean(ViewerCreatedIssuesQuery.PageInfo.FIELDS[1], pageInfo.hasNextPage);
                        writer.writeString(ViewerCreatedIssuesQuery.PageInfo.FIELDS[2], pageInfo.endCursor);
                    }
                });
            }
        });
    }
}
