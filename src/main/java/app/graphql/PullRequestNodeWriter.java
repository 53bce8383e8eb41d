/*
 * Writes a ListRepoPullRequestQuery.Node back out through a ResponseWriter. It reads the
 * descriptor array once into a local and pairs each value with the entry at the matching index.
 * Scalars go straight to the writer, while the author and comments objects are handed to
 * ScalarWriterB and ScalarWriterI.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a ListRepoPullRequestQuery.Node in FIELDS order; the author through ScalarWriterB (null
 * when absent) and the comment count through ScalarWriterI.
 */
public class PullRequestNodeWriter implements ResponseFieldMarshaller {
    public final ListRepoPullRequestQuery.Node node;

    public PullRequestNodeWriter(ListRepoPullRequestQuery.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ListRepoPullRequestQuery.Node.FIELDS;
        writer.writeString(fields[0], node.typename);
        // Indices 1, 6 and 7 are cast to CustomTypeField so writeCustom can convert id, createdAt
        // and closedAt through the scalar adapters. The cast fails if those entries are other
        // field kinds.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], node.id);
        writer.writeString(fields[2], node.title);
        writer.writeObject(fields[3], node.author != null ? new ScalarWriterB(node.author) : null);
        writer.writeObject(fields[4], new ScalarWriterI(node.comments));
        writer.writeInt(fields[5], node.number);
        writer.writeCustom((ResponseField.CustomTypeField) fields[6], node.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) fields[7], node.closedAt);
    }
}
