package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ViewerReadCallback implements ResponseReader.ObjectReader {
    public final ListWatchingQuery.Watching.Mapper outer;

    public ViewerReadCallback(ListWatchingQuery.Watching.Mapper outer) {
        this.outer = outer;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Reads one node through the enclosing WatchingMapper's shared nodeMapper.
        return outer.nodeFieldMapper.map(reader);
    }
}
