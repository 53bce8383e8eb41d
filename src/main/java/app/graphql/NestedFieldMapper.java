/*
 * Implements o2.o_2.c_2: a forwards the reader to the nodeMapper of the ListFollowingQuery
 * NodeReader's owner and returns its result unchanged.
 */
package app.graphql;

public class NestedFieldMapper implements o2.o_2.c_2 {

    public NestedFieldMapper(ListFollowingQuery.Following.NodesMapper.NodeReader nodeReader) {
        reader = nodeReader;
    }

    public final ListFollowingQuery.Following.NodesMapper.NodeReader reader;

    @Override
    public Object a(o2.o_2 reader) {
        return this.reader.owner.nodeMapper.a(reader);
    }
}
