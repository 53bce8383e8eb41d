/*
 * Writes an IssueMilestonedItem in the order of IssueMilestonedItem.FIELDS: type name, id,
 * creation time, nested actor, then milestone title. The actor is read once into a local and
 * tested for null. When present it is handed to LicenseMarshaller; otherwise a null object is
 * written in its slot.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RecordMarshaller implements ResponseFieldMarshaller {
    public final IssueMilestonedItem item;

    public RecordMarshaller(IssueMilestonedItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        final IssueMilestonedItem.MilestonedItemActor actor = item.actor;

        writer.writeString(IssueMilestonedItem.FIELDS[0], item.typename);
        writer.writeCustom((ResponseField.CustomTypeField) IssueMilestonedItem.FIELDS[1], item.id);
        writer.writeCustom((ResponseField.CustomTypeField) IssueMilestonedItem.FIELDS[2], item.createdAt);
        writer.writeObject(IssueMilestonedItem.FIELDS[3], actor != null ? new LicenseMarshaller(actor) : null);
        writer.writeString(IssueMilestonedItem.FIELDS[4], item.milestoneTitle);
    }
}
