package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates reading to nodeReader's userDetailsMapper, so that one mapper instance is shared
 * rather than rebuilt.
 */
public class NodeFieldMapper implements ResponseReader.ObjectReader {
    public final UserQuery.Data.DataMapper nodeReader;

    public NodeFieldMapper(UserQuery.Data.DataMapper nodeReader) {
        this.nodeReader = nodeReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return nodeReader.userDetailsMapper.map(reader);
    }
}
