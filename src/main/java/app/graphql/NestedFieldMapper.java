package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedFieldMapper implements ResponseReader.ObjectReader {

    public NestedFieldMapper(ListFollowingQuery.Following.FollowingMapper nodeReader) {
        reader = nodeReader;
    }

    public final ListFollowingQuery.Following.FollowingMapper reader;

    @Override
    public Object read(ResponseReader reader) {
        // this.reader is required because the parameter named reader shadows the field.
        return this.reader.nodeFieldMapper.map(reader);
    }
}
