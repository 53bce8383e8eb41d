/*
 * Writes a demilestoned item's actor back out. marshal emits __typename, avatarUrl and login from
 * IssueDemilestonedItem.Actor.fields at indices 0 to 2, the same order in which ActorMapper reads
 * them.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorWriter implements ResponseFieldMarshaller {
    public final IssueDemilestonedItem.Actor actor;

    public ActorWriter(IssueDemilestonedItem.Actor actor) {
        this.actor = actor;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        inputFieldWriter.writeString(IssueDemilestonedItem.Actor.fields[0], this.actor.typename);
        // Index 1 is built with forCustomType, which is why the cast to CustomTypeField succeeds.
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) IssueDemilestonedItem.Actor.fields[1], this.actor.avatarUrl);
        inputFieldWriter.writeString(IssueDemilestonedItem.Actor.fields[2], this.actor.login);
    }
}
