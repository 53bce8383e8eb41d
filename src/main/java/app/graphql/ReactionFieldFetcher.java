/*
 * An ObjectReader that reads one object by delegating to the viewerMapper of the
 * ViewerCreatedIssuesQuery DataMapper it was given, so every read shares that one mapper instance.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ReactionFieldFetcher implements ResponseReader.ObjectReader {
    public final ViewerCreatedIssuesQuery.Data.DataMapper fetcher;

    public ReactionFieldFetcher(ViewerCreatedIssuesQuery.Data.DataMapper fetcher2) {
        this.fetcher = fetcher2;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.fetcher.viewerMapper.map(reader);
    }
}
