/*
 * Writes a closed-item actor back out through an Apollo ResponseWriter, emitting its typename,
 * avatar URL and login in the positions the actor's FIELDS array declares them.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ClosedItemActorMarshaller implements ResponseFieldMarshaller {
    public final IssueClosedItem.ClosedItemActor actor;

    public ClosedItemActorMarshaller(IssueClosedItem.ClosedItemActor closedItemActor) {
        this.actor = closedItemActor;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indices must follow the declaration order of FIELDS; entry 1 was built with
        // forCustomType, which is why only it is cast to CustomTypeField before writeCustom.
        ResponseField[] fields = IssueClosedItem.ClosedItemActor.FIELDS;
        writer.writeString(fields[0], this.actor.typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.actor.avatarUrl);
        writer.writeString(fields[2], this.actor.login);
    }
}
