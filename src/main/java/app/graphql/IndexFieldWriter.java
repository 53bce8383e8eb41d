package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class IndexFieldWriter implements n_2 {
    public final IssueQuery.Comments target;

    public IndexFieldWriter(IssueQuery.Comments comments) {
        this.target = comments;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Value i is written against $responseFields[i], so both sides must keep the same order.
        q_2[] responseFieldArr = IssueQuery.Comments.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.d(responseFieldArr[1], this.target.totalCount);
    }
}
