package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class RowFieldWriter implements n_2 {
    public final ReactionsQuery.ReactionEyes target;

    public RowFieldWriter(ReactionsQuery.ReactionEyes reactionEyes) {
        this.target = reactionEyes;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Slots 0 to 2 carry typename, totalCount and viewerHasReacted, matching $responseFields
        // index by index.
        q_2[] responseFieldArr = ReactionsQuery.ReactionEyes.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.d(responseFieldArr[1], this.target.totalCount);
        inputFieldWriter.g(responseFieldArr[2], this.target.viewerHasReacted);
    }
}
