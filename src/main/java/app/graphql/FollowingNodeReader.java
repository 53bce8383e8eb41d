package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Keeps no state beyond the list reader passed in. Every read call maps the current object afresh.
 */
public class FollowingNodeReader implements ResponseReader.ObjectReader {
    public final NodeListReader reader;

    public FollowingNodeReader(NodeListReader reader) {
        this.reader = reader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // delegates to the item mapper of the list reader's enclosing mapper
        return this.reader.dataMapper.nodeFieldMapper.map(responseReader);
    }
}
