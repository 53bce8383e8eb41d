package app.graphql;

import java.util.Objects;
import m2.q_2;
import o2.n_2;
import o2.p_2;

public class GroupFieldWriter implements n_2 {
    public final ReactionMutation.Reaction target;

    public GroupFieldWriter(ReactionMutation.Reaction reaction) {
        this.target = reaction;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = ReactionMutation.Reaction.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        q_2 responseField = responseFieldArr[1];
        // reactable is required. A null throws NullPointerException after slot 0 has already been
        // written, so the output is left partial.
        ReactionMutation.Reactable reactable = this.target.reactable;
        Objects.requireNonNull(reactable);
        inputFieldWriter.f(responseField, new ListFieldWriter(reactable));
    }
}
