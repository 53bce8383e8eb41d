package app.graphql;

import java.util.List;

/**
 * Writes a Search result: type name, nodes, then page info.
 */
public class SearchMarshaller implements o2.n_2 {
    public final SearchQuery.Search search;

    public SearchMarshaller(SearchQuery.Search search) {
        this.search = search;
    }
    @Override
    public void a(o2.p_2 writer) {
        writer.e(SearchQuery.Search.$responseFields[0], search.typename);
        writer.a(SearchQuery.Search.$responseFields[1], search.nodes, new o2.p_2.b_2() {
            @Override
            public void a(final List list, final o2.p_2.a_2 listItemWriter) {
                // The raw list is cast unchecked. Each item writes itself through its own
                // marshaller().
                for (final SearchQuery.SearchResultItem resultItem: (List<SearchQuery.SearchResultItem>) list) {
                    listItemWriter.a(resultItem.marshaller());
                }
            }
        });
        // pageInfo is written through ReportMarshaller.
        writer.f(SearchQuery.Search.$responseFields[2], new ReportMarshaller(search.pageInfo));
    }
}
