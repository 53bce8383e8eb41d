/*
 * Writes a followers-list node back into a ResponseWriter: first its __typename field, then its
 * PeopleItem fragment through a PeopleItemMarshaller.
 */
package app.graphql;

import app.issue.timeline.PeopleItem;
import app.issue.timeline.PeopleItemMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Objects;

public class FragmentWriterC implements ResponseFieldMarshaller {

    public final ListFollowersQuery.Node node;

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListFollowersQuery.Node.RESPONSE_FIELDS[0], node.typename);
        ListFollowersQuery.Node.Fragments fragments = node.fragments;
        // Missing fragments or a missing PeopleItem throw NullPointerException at these checks,
        // after __typename has already been written.
        Objects.requireNonNull(fragments);
        PeopleItem peopleItem = fragments.peopleItem;
        Objects.requireNonNull(peopleItem);
        writer.writeFragment(new PeopleItemMarshaller(peopleItem));
    }

    public FragmentWriterC(final ListFollowersQuery.Node node) {
        this.node = node;
    }
}
