/*
 * Serializes one ListOrganizationPeopleQuery.Node by writing its typename and then its PeopleItem
 * fragment. The fragment is not a field of its own: writeFragment lets PeopleItemMarshaller write
 * the fragment's fields at this same object level.
 */
package app.graphql;

import app.issue.timeline.PeopleItem;
import app.issue.timeline.PeopleItemMarshaller;
import java.util.Objects;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ModelFieldWriter implements ResponseFieldMarshaller {
    public final ListOrganizationPeopleQuery.Node target;

    public ModelFieldWriter(ListOrganizationPeopleQuery.Node node) {
        this.target = node;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        inputFieldWriter.writeString(ListOrganizationPeopleQuery.Node.FIELDS[0], this.target.typename);
        ListOrganizationPeopleQuery.Node.Fragments fragments = this.target.fragments;
        // The fragments holder and its peopleItem must both be non-null; if either is missing,
        // NullPointerException is thrown after the typename has been written.
        Objects.requireNonNull(fragments);
        PeopleItem peopleItem = fragments.peopleItem;
        Objects.requireNonNull(peopleItem);
        inputFieldWriter.writeFragment(new PeopleItemMarshaller(peopleItem));
    }
}
