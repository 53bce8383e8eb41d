/*
 * Writes a RepoPullRequestQuery.THUMBS_DOWN value into a response writer: __typename, the
 * totalCount integer and the viewerHasReacted flag, in that FIELDS order.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LinkFieldMarshaller implements ResponseFieldMarshaller {

    public final RepoPullRequestQuery.THUMBS_DOWN source;

    public LinkFieldMarshaller(RepoPullRequestQuery.THUMBS_DOWN source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoPullRequestQuery.THUMBS_DOWN.FIELDS;
        writer.writeString(fields[0], this.source.__typename);
        fields = RepoPullRequestQuery.THUMBS_DOWN.FIELDS;
        // totalCount goes through writeInt, so FIELDS[1] must be the integer count field and
        // FIELDS[2] the boolean, matching THUMBS_DOWN.FIELDS.
        writer.writeInt(fields[1], this.source.totalCount);
        fields = RepoPullRequestQuery.THUMBS_DOWN.FIELDS;
        writer.writeBoolean(fields[2], this.source.viewerHasReacted);
    }
}
