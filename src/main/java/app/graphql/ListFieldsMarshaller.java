/*
 * Writes a ListRepoTagsQuery.Refs into a response writer: __typename, totalCount, the nodes list,
 * then pageInfo. List elements are written through RefNodeMarshaller and pageInfo through
 * NodeMarshaller2, so each nested object carries its own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

public class ListFieldsMarshaller implements ResponseFieldMarshaller {

    public final ListRepoTagsQuery.Refs source;

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoTagsQuery.Refs.FIELDS[0], this.source.typename);
        writer.writeInt(ListRepoTagsQuery.Refs.FIELDS[1], this.source.totalCount);
        // The anonymous ListWriter receives the list from the writer and wraps each element in a
        // new RefNodeMarshaller, in list order. Elements are cast to ListRepoTagsQuery.Node, so an
        // element of any other type throws ClassCastException.
        writer.writeList(ListRepoTagsQuery.Refs.FIELDS[2], this.source.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    ListRepoTagsQuery.Node node = (ListRepoTagsQuery.Node)iterator.next();
                    listItemWriter.writeObject(new RefNodeMarshaller(node));
                }

            }
        });
        writer.writeObject(ListRepoTagsQuery.Refs.FIELDS[3], new NodeMarshaller2(this.source.pageInfo));
    }

    public ListFieldsMarshaller(ListRepoTagsQuery.Refs source) {
        this.source = source;
    }
}
