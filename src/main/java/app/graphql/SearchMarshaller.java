/*
 * Serializes a search result page. The typename goes first, then every result item through that
 * item's own marshaller, then the page info through ReportMarshaller, each against its slot in
 * SearchQuery.Search.RESPONSE_FIELDS.
 */
package app.graphql;

import java.util.List;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SearchMarshaller implements ResponseFieldMarshaller {
    public final SearchQuery.Search search;

    public SearchMarshaller(SearchQuery.Search search) {
        this.search = search;
    }
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(SearchQuery.Search.RESPONSE_FIELDS[0], search.typename);
        writer.writeList(SearchQuery.Search.RESPONSE_FIELDS[1], search.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List list, final ResponseWriter.ListItemWriter listItemWriter) {
                // Each item supplies its own marshaller, so this loop needs no knowledge of the
                // item's concrete type.
                for (final SearchQuery.SearchResultItem resultItem: (List<SearchQuery.SearchResultItem>) list) {
                    listItemWriter.writeObject(resultItem.marshaller());
                }
            }
        });
        writer.writeObject(SearchQuery.Search.RESPONSE_FIELDS[2], new ReportMarshaller(search.pageInfo));
    }
}
