package app.graphql;

/**
 * Writes ViewerQuery.Followers: typename and totalCount at FIELDS 0 and 1.
 */
public class CountWriter implements o2.n_2 {
    public final ViewerQuery.Followers followers;

    public CountWriter(ViewerQuery.Followers followers) {
        this.followers = followers;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(ViewerQuery.Followers.FIELDS[0], followers.typename);
        writer.d(ViewerQuery.Followers.FIELDS[1], followers.totalCount);
    }
}
