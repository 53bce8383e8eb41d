package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedIssueMapper implements ResponseReader.ObjectReader {

    public NestedIssueMapper(ViewerAssignedIssuesQuery.Issues.IssuesMapper nodeReader) {
        reader = nodeReader;
    }

    public final ViewerAssignedIssuesQuery.Issues.IssuesMapper reader;

    @Override
    public Object read(ResponseReader reader) {
        // this.reader is required because the parameter named reader shadows the field.
        return this.reader.nodeMapper.map(reader);
    }
}
