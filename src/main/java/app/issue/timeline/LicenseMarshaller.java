/*
 * Writes the actor of an IssueMilestonedItem using the indices of
 * IssueMilestonedItem.MilestonedItemActor.FIELDS: type name, avatar URL cast to a custom-type
 * field, then login. RecordMarshaller creates this marshaller only for a non-null actor.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LicenseMarshaller implements ResponseFieldMarshaller {
    public final IssueMilestonedItem.MilestonedItemActor item;

    public LicenseMarshaller(IssueMilestonedItem.MilestonedItemActor item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueMilestonedItem.MilestonedItemActor.FIELDS[0], item.typename);
        writer.writeCustom((ResponseField.CustomTypeField) IssueMilestonedItem.MilestonedItemActor.FIELDS[1], item.avatarUrl);
        writer.writeString(IssueMilestonedItem.MilestonedItemActor.FIELDS[2], item.login);
    }
}
