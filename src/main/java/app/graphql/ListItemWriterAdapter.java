/*
 * Reads one nested object by passing the child reader to the mapper reached through source.outer
 * and returning that mapper's result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ListItemWriterAdapter implements ResponseReader.ObjectReader {

    public final IssuesQuery.Issues.Mapper.Reader source;

    @Override
    public Object read(ResponseReader reader) {
        return this.source.outer.mapper.map(reader);
    }

    public ListItemWriterAdapter(IssuesQuery.Issues.Mapper.Reader source) {
        this.source = source;
    }
}
