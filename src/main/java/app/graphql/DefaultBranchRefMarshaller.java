/*
 * Passes a default branch reference's typename, then its name, to the given writer, each paired
 * with the matching one of the first two response field entries.
 */
package app.graphql;

public class DefaultBranchRefMarshaller implements o2.n_2 {
    public final RepoQuery.DefaultBranchRef defaultBranchRef;

    public DefaultBranchRefMarshaller(RepoQuery.DefaultBranchRef defaultBranchRef) {
        this.defaultBranchRef = defaultBranchRef;
    }
    @Override
    public void a(o2.p_2 writer) {
        writer.e(RepoQuery.DefaultBranchRef.$responseFields[0], defaultBranchRef.typename);
        writer.e(RepoQuery.DefaultBranchRef.$responseFields[1], defaultBranchRef.name);
    }
}
