/*
 * Implements o2.n_2 for a RepositoryQuery.ParentOwner: a hands typename and login, with FIELDS
 * entries 0 and 1, to the writer.
 */
package app.graphql;

public class NameWriter implements o2.n_2 {
    public final RepositoryQuery.ParentOwner parentOwner;

    public NameWriter(RepositoryQuery.ParentOwner parentOwner) {
        this.parentOwner = parentOwner;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(RepositoryQuery.ParentOwner.FIELDS[0], parentOwner.typename);
        writer.e(RepositoryQuery.ParentOwner.FIELDS[1], parentOwner.login);
    }
}
