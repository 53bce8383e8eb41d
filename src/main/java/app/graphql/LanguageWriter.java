/*
 * Implements o2.n_2 for a UserQuery.FollowersCount: a hands its typename and totalCount, with
 * FIELDS entries 0 and 1, to the given writer.
 */
package app.graphql;

public class LanguageWriter implements o2.n_2 {
    public final UserQuery.FollowersCount followersCount;

    public LanguageWriter(UserQuery.FollowersCount followersCount) {
        this.followersCount = followersCount;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(UserQuery.FollowersCount.FIELDS[0], followersCount.typename);
        writer.d(UserQuery.FollowersCount.FIELDS[1], followersCount.totalCount);
    }
}
