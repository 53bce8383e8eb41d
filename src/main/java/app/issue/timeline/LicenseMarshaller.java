package app.issue.timeline;

import m2.ResponseField;
import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

/**
 * Writes an IssueMilestonedItem.MilestonedItemActor by FIELDS index. marshal dereferences item
 * unchecked; RecordMarshaller only builds one for a non-null actor.
 */
public class LicenseMarshaller implements ResponseFieldMarshaller {
    public final IssueMilestonedItem.MilestonedItemActor item;

    public LicenseMarshaller(IssueMilestonedItem.MilestonedItemActor item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueMilestonedItem.MilestonedItemActor.FIELDS[0], item.typename);
        writer.writeCustomType((ResponseField.CustomTypeField) IssueMilestonedItem.MilestonedItemActor.FIELDS[1], item.avatarUrl);
        writer.writeString(IssueMilestonedItem.MilestonedItemActor.FIELDS[2], item.login);
    }
}
