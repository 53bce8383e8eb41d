/*
 * Writes an unpinned-item actor's typename, avatar URL and login to a ResponseWriter, using
 * IssueUnpinnedItem.UnpinnedItemActor.FIELDS by position.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UnpinnedItemActorMarshaller implements ResponseFieldMarshaller {
    public final IssueUnpinnedItem.UnpinnedItemActor actor;

    public UnpinnedItemActorMarshaller(IssueUnpinnedItem.UnpinnedItemActor actor) {
        this.actor = actor;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indices follow the declaration order of the actor's FIELDS; only entry 1 is a custom
        // type, so only it is cast for writeCustom.
        ResponseField[] fields = IssueUnpinnedItem.UnpinnedItemActor.FIELDS;
        writer.writeString(fields[0], this.actor.typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.actor.avatarUrl);
        writer.writeString(fields[2], this.actor.login);
    }
}
