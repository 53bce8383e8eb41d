/*
 * Passes a RepositoryQuery.Stargazers typename and totalCount to the writer methods e and d, each
 * with the $responseFields entry at the matching index.
 */
package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class HeaderFieldWriterTwo implements n_2 {
    public final RepositoryQuery.Stargazers target;

    public HeaderFieldWriterTwo(RepositoryQuery.Stargazers stargazers) {
        this.target = stargazers;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = RepositoryQuery.Stargazers.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.d(responseFieldArr[1], this.target.totalCount);
    }
}
