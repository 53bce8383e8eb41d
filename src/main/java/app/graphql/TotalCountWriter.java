/*
 * Implements o2.n_2 for a UserQuery.FollowingCount: a hands its typename and totalCount, with
 * FIELDS entries 0 and 1, to the writer.
 */
package app.graphql;

public class TotalCountWriter implements o2.n_2 {
    public final UserQuery.FollowingCount followingCount;

    public TotalCountWriter(UserQuery.FollowingCount followingCount) {
        this.followingCount = followingCount;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(UserQuery.FollowingCount.FIELDS[0], followingCount.typename);
        writer.d(UserQuery.FollowingCount.FIELDS[1], followingCount.totalCount);
    }
}
