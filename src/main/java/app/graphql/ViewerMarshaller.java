/*
 * Writes a ListWatchingQuery.Watching into a response writer: its typename, its list of nodes and
 * its pageInfo. The node list goes through a ListWriter that wraps each element in a
 * FragmentWriterD, and pageInfo goes through a ScalarWriterJ.
 */
package app.graphql;

import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ViewerMarshaller implements ResponseFieldMarshaller {
    public final ListWatchingQuery.Watching viewer;

    public ViewerMarshaller(ListWatchingQuery.Watching viewer) {
        this.viewer = viewer;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ListWatchingQuery.Watching.$responseFields;
        writer.writeString(fields[0], viewer.typename);
        writer.writeList(fields[1], viewer.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw List is cast back to ListWatchingQuery.Node, which is the element type
                // of viewer.nodes as passed in above.
                for (ListWatchingQuery.Node node : (List<ListWatchingQuery.Node>) list) {
                    listItemWriter.writeObject(new FragmentWriterD(node));
                }
            }
        });
        writer.writeObject(fields[2], new ScalarWriterJ(viewer.pageInfo));
    }
}
