package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a nested object with the enclosing mapper's delegate mapper.
public class ReaderFieldDelegate6 implements ResponseReader.ObjectReader {

    /**
     * Each read reuses the outer mapper's delegate, so no mapper is created per nested object.
     */
    public final RepoIssuesQuery.Issues.IssuesMapper outer;

    @Override
    public Object read(ResponseReader reader) {
        return this.outer.nodeMapper.map(reader);
    }

    public ReaderFieldDelegate6(final RepoIssuesQuery.Issues.IssuesMapper outer) {
        this.outer = outer;
    }
}
