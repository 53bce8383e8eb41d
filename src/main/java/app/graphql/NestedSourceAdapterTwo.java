package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NestedSourceAdapterTwo implements ResponseReader.ObjectReader {
    public final ListRepoQuery.Repositories.RepositoriesMapper target;

    public NestedSourceAdapterTwo(ListRepoQuery.Repositories.RepositoriesMapper itemsReader) {
        this.target = itemsReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Reads each item through the nodeMapper held by the enclosing mapper (this$0), not
        // through a mapper of its own.
        return this.target.nodeMapper.map(responseReader);
    }
}
