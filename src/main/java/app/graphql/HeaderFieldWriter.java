package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class HeaderFieldWriter implements n_2 {
    public final ViewerQuery.StarredRepositories target;

    public HeaderFieldWriter(ViewerQuery.StarredRepositories target) {
        this.target = target;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Value i is written against $responseFields[i], so reordering either the array or these
        // calls pairs values with the wrong fields.
        q_2[] responseFieldArr = ViewerQuery.StarredRepositories.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.d(responseFieldArr[1], this.target.totalCount);
    }
}
