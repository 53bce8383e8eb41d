package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NestedSourceAdapterThree implements ResponseReader.ObjectReader {
    public final ViewerCreatedIssuesQuery.Issues.Mapper target;

    public NestedSourceAdapterThree(ViewerCreatedIssuesQuery.Issues.Mapper itemsReader) {
        this.target = itemsReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Reads each item through the nodeMapper held by the enclosing mapper (this$0), not
        // through a mapper of its own.
        return this.target.nodeFieldMapper.map(responseReader);
    }
}
