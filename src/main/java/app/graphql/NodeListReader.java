/*
 * List reader for ListRepoByIdsQuery's nodes field: each list item is read as an object by a new
 * NodeFieldReader linked back to this reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NodeListReader implements ResponseReader.ListReader {

    public final ListRepoByIdsQuery.Data.DataMapper dataMapper;

    public NodeListReader(ListRepoByIdsQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        // Passing this lets the item reader reach dataMapper and its shared NodeMapper.
        return listItemReader.readObject(new NodeFieldReader(this));
    }
}
