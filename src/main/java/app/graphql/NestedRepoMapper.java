/*
 * Object reader that maps one pull-request list item by forwarding the reader to the held
 * PullRequestsMapper's nodeMapper; the field is named reader and shadows the parameter.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedRepoMapper implements ResponseReader.ObjectReader {

    public NestedRepoMapper(ListRepoPullRequestQuery.PullRequests.PullRequestsMapper nodeReader) {
        reader = nodeReader;
    }

    public final ListRepoPullRequestQuery.PullRequests.PullRequestsMapper reader;

    @Override
    public Object read(ResponseReader reader) {
        // The this qualifier selects the stored mapper, not the ResponseReader parameter.
        return this.reader.nodeMapper.map(reader);
    }
}
