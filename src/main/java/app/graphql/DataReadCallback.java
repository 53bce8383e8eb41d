package app.graphql;

public class DataReadCallback implements o2.o_2.c_2 {
    public final ViewerAssignedIssuesQuery.Data.DataMapper mapper;

    public DataReadCallback(ViewerAssignedIssuesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(o2.o_2 reader) {
        // Used by DataMapper to build the viewer; returns viewerMapper's result unchanged.
        return mapper.viewerMapper.a(reader);
    }
}
