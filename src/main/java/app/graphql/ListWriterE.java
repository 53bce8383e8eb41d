/*
 * Serializes a starred-repositories connection into a ResponseWriter in RESPONSE_FIELDS order:
 * __typename, totalCount, the nodes list, then pageInfo. Each node is written as an object through
 * a MarshallerD, and the page info through a MarshallerB, so one marshal call writes the whole
 * nested structure.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ListWriterE implements ResponseFieldMarshaller {

    public final StarredReposQuery.StarredRepositories repositories;

    public ListWriterE(final StarredReposQuery.StarredRepositories repositories) {
        this.repositories = repositories;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indexes 0 to 3 below must stay in step with the field order declared on
        // StarredRepositories.
        ResponseField[] responseFields = StarredReposQuery.StarredRepositories.RESPONSE_FIELDS;
        writer.writeString(responseFields[0], repositories.typename);
        writer.writeInt(responseFields[1], repositories.totalCount);
        writer.writeList(responseFields[2], repositories.nodes, new ResponseWriter.ListWriter<StarredReposQuery.Node>() {
            @Override
            public void write(List<? extends StarredReposQuery.Node> items, ResponseWriter.ListItemWriter listItemWriter) {
                final Iterator<? extends StarredReposQuery.Node> iterator = items.iterator();

                while(iterator.hasNext()) {
                    StarredReposQuery.Node node = iterator.next();
                    // A null entry in nodes stops the write with NullPointerException partway
                    // through the list, after the earlier nodes were written.
                    Objects.requireNonNull(node);
                    listItemWriter.writeObject(new MarshallerD(node));
                }

            }
        });
        ResponseField pageInfoField = responseFields[3];
        StarredReposQuery.PageInfo pageInfo = repositories.pageInfo;
        // pageInfo is required; a null one throws here after the first three fields are already
        // written.
        Objects.requireNonNull(pageInfo);
        writer.writeObject(pageInfoField, new MarshallerB(pageInfo));
    }
}
