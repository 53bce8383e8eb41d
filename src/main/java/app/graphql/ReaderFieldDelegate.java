package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a nested object with the enclosing mapper's delegate mapper.
public class ReaderFieldDelegate implements ResponseReader.ObjectReader {

    /**
     * Each read reuses the outer mapper's delegate, so no mapper is created per nested object.
     */
    public final ListFollowersQuery.Followers.FollowersMapper outer;

    @Override
    public Object read(ResponseReader reader) {
        return this.outer.nodeFieldMapper.map(reader);
    }

    public ReaderFieldDelegate(final ListFollowersQuery.Followers.FollowersMapper outer) {
        this.outer = outer;
    }
}
