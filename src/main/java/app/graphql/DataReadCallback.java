/*
 * Reads the viewer object for ViewerAssignedIssuesQuery by passing the response reader to the
 * viewerMapper held by the given DataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class DataReadCallback implements ResponseReader.ObjectReader {
    public final ViewerAssignedIssuesQuery.Data.DataMapper mapper;

    public DataReadCallback(ViewerAssignedIssuesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.viewerMapper.map(reader);
    }
}
