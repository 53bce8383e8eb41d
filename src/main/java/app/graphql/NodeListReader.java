package app.graphql;

public class NodeListReader implements o2.o_2.b_2 {

    public final ListRepoByIdsQuery.Data.DataMapper dataMapper;

    public NodeListReader(ListRepoByIdsQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(o2.o_2.a_2 listItemReader) {
        // Each element is mapped by a new NodeFieldReader bound to this reader's dataMapper.
        return listItemReader.a(new NodeFieldReader(this));
    }
}
