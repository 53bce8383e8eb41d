/*
 * Passes the typename, name and url of one RepoQuery.LicenseInfo to the given writer, paired with
 * FIELDS entries 0, 1 and 2.
 */
package app.graphql;

public class ItemMarshaller implements o2.n_2 {
    public final RepoQuery.LicenseInfo item;

    public ItemMarshaller(RepoQuery.LicenseInfo item) {
        this.item = item;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = RepoQuery.LicenseInfo.FIELDS;
        writer.e(fields[0], item.typename);
        writer.e(fields[1], item.name);
        writer.b((m2.q_2.c_2) fields[2], item.url);
    }
}
