/*
 * Adapts an IssueQuery.Data.Mapper to the reader callback: a forwards the reader to
 * repositoryMapper and returns its result.
 */
package app.graphql;

import o2.o_2;

public class NestedBindingAdapterTwo implements o_2.c_2 {
    public final IssueQuery.Data.Mapper target;

    public NestedBindingAdapterTwo(IssueQuery.Data.Mapper dataMapper) {
        this.target = dataMapper;
    }

    @Override
    public Object a(o_2 responseReader) {
        return this.target.repositoryMapper.a(responseReader);
    }
}
