/*
 * Implements o2.n_2 for a RepositoryQuery.Owner: a hands typename, id and login to the given
 * writer with Owner.FIELDS entries 0, 1 and 2.
 */
package app.graphql;

public class ActorWriter implements o2.n_2 {
    public final RepositoryQuery.Owner owner;

    public ActorWriter(RepositoryQuery.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(RepositoryQuery.Owner.FIELDS[0], owner.typename);
        // Field 1 must be castable to m2.q_2.c_2, or this line throws ClassCastException.
        writer.b((m2.q_2.c_2) RepositoryQuery.Owner.FIELDS[1], owner.id);
        writer.e(RepositoryQuery.Owner.FIELDS[2], owner.login);
    }
}
