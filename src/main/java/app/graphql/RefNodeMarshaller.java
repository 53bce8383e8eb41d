/*
 * Writes a ListRepoTagsQuery.Node back out through a ResponseWriter in three calls keyed by its
 * FIELDS descriptors. Index 1 is cast to CustomTypeField so writeCustom can convert id through its
 * scalar adapter, and the cast fails if that entry is another field kind.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a ListRepoTagsQuery.Node: typename, id and name at FIELDS 0 to 2.
 */
public class RefNodeMarshaller implements ResponseFieldMarshaller {
    public final ListRepoTagsQuery.Node node;

    public RefNodeMarshaller(ListRepoTagsQuery.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoTagsQuery.Node.FIELDS[0], node.typename);
        writer.writeCustom((ResponseField.CustomTypeField) ListRepoTagsQuery.Node.FIELDS[1], node.id);
        writer.writeString(ListRepoTagsQuery.Node.FIELDS[2], node.name);
    }
}
