/*
 * Writes a RepoItem.Owner with login first and type name second, because RepoItem.Owner.FIELDS
 * lists them in that order and the writes address fields by index.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OwnerMarshaller implements ResponseFieldMarshaller {
    public final RepoItem.Owner owner;

    public OwnerMarshaller(RepoItem.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoItem.Owner.FIELDS[0], owner.login);
        writer.writeString(RepoItem.Owner.FIELDS[1], owner.__typename);
    }
}
