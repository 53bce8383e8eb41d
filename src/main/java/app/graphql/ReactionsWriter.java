/*
 * Writes a ListRepoQuery.PageInfo value through a ResponseWriter as three fields in FIELDS order:
 * typename, the hasNextPage flag and the endCursor string.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionsWriter implements ResponseFieldMarshaller {
    public final ListRepoQuery.PageInfo reactions;

    public ReactionsWriter(ListRepoQuery.PageInfo reactions2) {
        this.reactions = reactions2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoQuery.PageInfo.FIELDS[0], this.reactions.typename);
        writer.writeBoolean(ListRepoQuery.PageInfo.FIELDS[1], this.reactions.hasNextPage);
        // endCursor goes through writeString, like typename, with no null check here.
        writer.writeString(ListRepoQuery.PageInfo.FIELDS[2], this.reactions.endCursor);
    }
}
