package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one nested object by delegating to source.outer.mapper. It keeps no state of its own.
 */
public class ListItemWriterAdapter implements ResponseReader.ObjectReader {

    public final ViewerMentionedIssuesQuery.Issues.IssuesMapper source;

    @Override
    public Object read(ResponseReader reader) {
        return this.source.nodeFieldMapper.map(reader);
    }

    public ListItemWriterAdapter(ViewerMentionedIssuesQuery.Issues.IssuesMapper source) {
        this.source = source;
    }
}
