/*
 * Object reader for one ListRepoByIdsQuery node; it maps the item with the NodeMapper owned by the
 * DataMapper reached through its NodeListReader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NodeFieldReader implements ResponseReader.ObjectReader {

    public final NodeListReader listReader;

    public NodeFieldReader(NodeListReader nodeListReader) {
        listReader = nodeListReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Reuses the single NodeMapper held by the DataMapper, not a new one per item.
        return this.listReader.dataMapper.nodeFieldMapper.map(reader);
    }
}
