/*
 * Implements o2.o_2.c_2: a forwards the reader to the userDetailsMapper of the held UserQuery
 * DataMapper.
 */
package app.graphql;

public class NodeFieldMapper implements o2.o_2.c_2 {
    public final UserQuery.Data.DataMapper nodeReader;

    public NodeFieldMapper(UserQuery.Data.DataMapper nodeReader) {
        this.nodeReader = nodeReader;
    }

    @Override
    public Object a(o2.o_2 reader) {
        return nodeReader.userDetailsMapper.a(reader);
    }
}
