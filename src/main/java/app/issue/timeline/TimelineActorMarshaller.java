/*
 * Writes a pinned-item actor's typename, avatar URL and login to a ResponseWriter, taking each
 * slot by position from IssuePinnedItem.Actor.FIELDS.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TimelineActorMarshaller implements ResponseFieldMarshaller {
    public final IssuePinnedItem.Actor actor;

    public TimelineActorMarshaller(IssuePinnedItem.Actor timelineItemActor) {
        this.actor = timelineItemActor;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssuePinnedItem.Actor.FIELDS;
        writer.writeString(fields[0], this.actor.__typename);
        // Slot 1 is the custom-type entry, so it is the only one cast and passed to writeCustom.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.actor.avatarUrl);
        writer.writeString(fields[2], this.actor.login);
    }
}
