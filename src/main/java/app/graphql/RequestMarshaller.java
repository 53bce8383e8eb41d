/*
 * Writes a RepoPullRequestQuery.THUMBS_UP reaction summary to a response: __typename, totalCount
 * and viewerHasReacted, in that order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RequestMarshaller implements ResponseFieldMarshaller {

    public final RepoPullRequestQuery.THUMBS_UP input;

    public RequestMarshaller(RepoPullRequestQuery.THUMBS_UP input) {
        this.input = input;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // input must be non-null, and FIELDS indices 0, 1 and 2 must describe a string, an int and
        // a boolean field to match these writes.
        writer.writeString(RepoPullRequestQuery.THUMBS_UP.FIELDS[0], this.input.__typename);
        writer.writeInt(RepoPullRequestQuery.THUMBS_UP.FIELDS[1], this.input.totalCount);
        writer.writeBoolean(RepoPullRequestQuery.THUMBS_UP.FIELDS[2], this.input.viewerHasReacted);
    }
}
