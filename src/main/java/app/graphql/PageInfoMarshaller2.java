/*
 * Writes the typename, hasNextPage and endCursor of a ListOrganizationPeopleQuery.PageInfo to a
 * ResponseWriter, using that class's FIELDS descriptors in index order 0 to 2.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageInfoMarshaller2 implements ResponseFieldMarshaller {
    /**
     * Must not be null, since marshal reads it directly.
     */
    public final ListOrganizationPeopleQuery.PageInfo values;

    public PageInfoMarshaller2(final ListOrganizationPeopleQuery.PageInfo values) {
        this.values = values;
    }

    @Override
    public void marshal(final ResponseWriter writer) {
        writer.writeString(ListOrganizationPeopleQuery.PageInfo.FIELDS[0], values.typename);
        writer.writeBoolean(ListOrganizationPeopleQuery.PageInfo.FIELDS[1], values.hasNextPage);
        writer.writeString(ListOrganizationPeopleQuery.PageInfo.FIELDS[2], values.endCursor);
    }
}
