/*
 * Writes a ListFollowingQuery.Node back out: its typename under field 0, then the peopleItem
 * fragment taken from node.fragments.
 */
package app.graphql;

import app.issue.timeline.PeopleItemMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AsNodeFragmentWriter implements ResponseFieldMarshaller {
    public final ListFollowingQuery.Node node;

    public AsNodeFragmentWriter(ListFollowingQuery.Node value) {
        node = value;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListFollowingQuery.Node.FIELDS[0], node.typename);
        // PeopleItemMarshaller writes the fragment's fields into the same writer after the
        // typename, not as a nested object.
        writer.writeFragment(new PeopleItemMarshaller(node.fragments.peopleItem));
    }
}
