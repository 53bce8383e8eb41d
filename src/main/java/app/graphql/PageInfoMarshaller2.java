package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the values back by indexing PageInfoValues.FIELDS by position.
 */
public class PageInfoMarshaller2 implements ResponseFieldMarshaller {
    public final PageInfoValues values;

    public PageInfoMarshaller2(final PageInfoValues values) {
        this.values = values;
    }

    @Override
    public void marshal(final ResponseWriter writer) {
        writer.writeString(PageInfoValues.FIELDS[0], values.typename);
        // This cast throws ClassCastException unless PageInfoValues.FIELDS[1] was built as a
        // custom-type field.
        writer.writeCustom((ResponseField.CustomTypeField) PageInfoValues.FIELDS[1], values.hasNextPage);
        writer.writeString(PageInfoValues.FIELDS[2], values.endCursor);
    }
}
