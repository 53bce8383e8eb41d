package app.graphql;

/**
 * Writes ListFollowingQuery.PageInfo: typename, hasNextPage and endCursor at FIELDS 0 to 2, in
 * that order.
 */
public class RepoItemFieldWriter implements o2.n_2 {
    public final ListFollowingQuery.PageInfo pageInfo;

    public RepoItemFieldWriter(ListFollowingQuery.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(ListFollowingQuery.PageInfo.FIELDS[0], pageInfo.typename);
        writer.g(ListFollowingQuery.PageInfo.FIELDS[1], pageInfo.hasNextPage);
        writer.e(ListFollowingQuery.PageInfo.FIELDS[2], pageInfo.endCursor);
    }
}
