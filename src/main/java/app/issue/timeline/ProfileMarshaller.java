/*
 * Writes an IssueAssignedItem.Actor by index into its FIELDS: type name, the avatar URL cast to a
 * custom-type field, then login. ItemMarshaller builds it only when the assigned item's actor is
 * non-null.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ProfileMarshaller implements ResponseFieldMarshaller {
    public final IssueAssignedItem.Actor item;

    public ProfileMarshaller(IssueAssignedItem.Actor item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueAssignedItem.Actor.FIELDS[0], item.typename);
        writer.writeCustom((ResponseField.CustomTypeField) IssueAssignedItem.Actor.FIELDS[1], item.avatarUrl);
        writer.writeString(IssueAssignedItem.Actor.FIELDS[2], item.login);
    }
}
