package app.graphql;

import java.util.Objects;
import m2.q_2;
import o2.n_2;
import o2.p_2;

public class ListFieldWriter implements n_2 {
    public final ReactionMutation.Reactable target;

    public ListFieldWriter(ReactionMutation.Reactable reactable) {
        this.target = reactable;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // The typename is written before reactions is checked, so a null reactions throws after
        // slot 0 has already been written.
        q_2[] responseFieldArr = ReactionMutation.Reactable.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        q_2 responseField = responseFieldArr[1];
        ReactionMutation.Reactions reactions = this.target.reactions;
        Objects.requireNonNull(reactions);
        inputFieldWriter.f(responseField, new NamedValueWriter(reactions));
    }
}
