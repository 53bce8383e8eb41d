/*
 * Passes the typename, name and color of one RepoQuery.LanguageNode to the given writer, paired
 * with FIELDS entries 0, 1 and 2, in that order.
 */
package app.graphql;

public class LanguageNodeMarshaller implements o2.n_2 {
    public final RepoQuery.LanguageNode issue;

    public LanguageNodeMarshaller(RepoQuery.LanguageNode issue) {
        this.issue = issue;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = RepoQuery.LanguageNode.FIELDS;
        writer.e(fields[0], issue.typename);
        writer.e(fields[1], issue.name);
        writer.e(fields[2], issue.color);
    }
}
