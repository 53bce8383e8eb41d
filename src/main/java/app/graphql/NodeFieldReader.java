package app.graphql;

/**
 * Maps one list element through the DataMapper's shared nodeFieldMapper, reached via listReader.
 */
public class NodeFieldReader implements o2.o_2.c_2 {

    public final NodeListReader listReader;

    public NodeFieldReader(NodeListReader nodeListReader) {
        listReader = nodeListReader;
    }

    @Override
    public Object a(o2.o_2 reader) {
        return this.listReader.dataMapper.nodeFieldMapper.a(reader);
    }
}
