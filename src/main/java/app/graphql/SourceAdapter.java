package app.graphql;

import o2.o_2;

public class SourceAdapter implements o_2.c_2 {
    public final ReactionsQuery.Data.Mapper target;

    public SourceAdapter(ReactionsQuery.Data.Mapper dataMapper) {
        this.target = dataMapper;
    }

    @Override
    public Object a(o_2 responseReader) {
        // Delegates the whole read to repositoryMapper and returns its result unchanged.
        return this.target.repositoryMapper.a(responseReader);
    }
}
