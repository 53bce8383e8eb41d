/*
 * Adapts a MembersWithRoleMapper to ResponseReader.ObjectReader: read forwards the reader to the
 * mapper's nodeMapper and returns its result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NestedBindingAdapter implements ResponseReader.ObjectReader {
    public final ListOrganizationPeopleQuery.MembersWithRole.MembersWithRoleMapper target;

    public NestedBindingAdapter(ListOrganizationPeopleQuery.MembersWithRole.MembersWithRoleMapper itemsReader) {
        this.target = itemsReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.target.nodeMapper.map(responseReader);
    }
}
