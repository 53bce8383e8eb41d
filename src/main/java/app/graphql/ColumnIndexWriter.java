package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class ColumnIndexWriter implements n_2 {
    public final IssueQuery.Author target;

    public ColumnIndexWriter(IssueQuery.Author author) {
        this.target = author;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = IssueQuery.Author.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        // The cast throws ClassCastException unless $responseFields[1] is declared as a q_2.c_2;
        // avatarUrl depends on that subtype.
        inputFieldWriter.b((q_2.c_2) responseFieldArr[1], this.target.avatarUrl);
        inputFieldWriter.e(responseFieldArr[2], this.target.login);
    }
}
