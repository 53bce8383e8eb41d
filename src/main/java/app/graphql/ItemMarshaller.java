package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ItemMarshaller implements ResponseFieldMarshaller {
    public final RepoQuery.LicenseInfo item;

    public ItemMarshaller(RepoQuery.LicenseInfo item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoQuery.LicenseInfo.FIELDS;
        writer.writeString(fields[0], item.typename);
        writer.writeString(fields[1], item.name);
        // Index 2 must be an ResponseField.CustomTypeField entry, or the cast fails at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], item.url);
    }
}
