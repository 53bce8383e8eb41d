/*
 * Serializes a repository's languages connection: __typename, totalCount and totalSize as scalars,
 * then each language edge as an object through a MarshallerY. Indexes 0 to 3 follow the order of
 * RepoQuery.Languages.RESPONSE_FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ListWriterL implements ResponseFieldMarshaller {

    public final RepoQuery.Languages languages;

    public ListWriterL(final RepoQuery.Languages languages) {
        this.languages = languages;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = RepoQuery.Languages.RESPONSE_FIELDS;
        writer.writeString(responseFields[0], languages.typename);
        writer.writeInt(responseFields[1], languages.totalCount);
        writer.writeInt(responseFields[2], languages.totalSize);
        // The edges list is passed to writeList with an anonymous ListWriter that walks it in
        // iteration order.
        writer.writeList(responseFields[3], languages.edges, new ResponseWriter.ListWriter<RepoQuery.LanguageEdge>() {
            @Override
            public void write(List<RepoQuery.LanguageEdge> items, ResponseWriter.ListItemWriter listItemWriter) {
                final Iterator<RepoQuery.LanguageEdge> iterator = items.iterator();

                while(iterator.hasNext()) {
                    RepoQuery.LanguageEdge item = iterator.next();
                    // Each edge must be non-null; a null edge throws NullPointerException after
                    // the edges before it were already written.
                    Objects.requireNonNull(item);
                    listItemWriter.writeObject(new MarshallerY(item));
                }
            }
        });
    }
}
