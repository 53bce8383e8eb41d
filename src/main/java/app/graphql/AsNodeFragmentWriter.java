package app.graphql;

import app.issue.timeline.PeopleItemMarshaller;

public class AsNodeFragmentWriter implements o2.n_2 {
    public final ListFollowingQuery.Node node;

    public AsNodeFragmentWriter(ListFollowingQuery.Node value) {
        node = value;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(ListFollowingQuery.Node.FIELDS[0], node.typename);
        // Writes __typename first, then the peopleItem fragment fields through
        // PeopleItemMarshaller.
        writer.c(new PeopleItemMarshaller(node.fragments.peopleItem));
    }
}
