package app.graphql;

public class ListMarshaller implements o2.n_2 {
    public final ListRepoPullRequestQuery.PageInfo list;

    public ListMarshaller(ListRepoPullRequestQuery.PageInfo list) {
        this.list = list;
    }

    @Override
    public void a(o2.p_2 writer) {
        // Writes in ListRepoPullRequestQuery.PageInfo.FIELDS order; endCursor is passed as given,
        // including null.
        m2.q_2[] fields = ListRepoPullRequestQuery.PageInfo.FIELDS;
        writer.e(fields[0], list.typename);
        writer.g(fields[1], list.hasNextPage);
        writer.e(fields[2], list.endCursor);
    }
}
