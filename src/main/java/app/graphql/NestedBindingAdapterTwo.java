package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NestedBindingAdapterTwo implements ResponseReader.ObjectReader {
    public final RepoIssueQuery.Data.DataMapper target;

    public NestedBindingAdapterTwo(RepoIssueQuery.Data.DataMapper dataMapper) {
        this.target = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Delegates the whole read to repositoryMapper and returns its result unchanged.
        return this.target.repositoryFieldMapper.map(responseReader);
    }
}
