/*
 * Writes an unassigned-item actor back out through a ResponseWriter. The constructor stores the
 * actor, and marshal emits its three fields in the index order of Actor.FIELDS.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorFragmentWriter implements ResponseFieldMarshaller {
    public final IssueUnassignedItem.Actor actor;

    public ActorFragmentWriter(IssueUnassignedItem.Actor actor) {
        this.actor = actor;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        inputFieldWriter.writeString(IssueUnassignedItem.Actor.FIELDS[0], this.actor.__typename);
        // The cast needs FIELDS[1] to be a custom-type field, so the index order of FIELDS must
        // stay in step with these three writes.
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) IssueUnassignedItem.Actor.FIELDS[1], this.actor.avatarUrl);
        inputFieldWriter.writeString(IssueUnassignedItem.Actor.FIELDS[2], this.actor.login);
    }
}
