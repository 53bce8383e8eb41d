package app.graphql;

import java.util.Objects;
import m2.q_2;
import o2.n_2;
import o2.p_2;

public class ItemFieldWriter implements n_2 {
    public final UserRepositoriesQuery.User target;

    public ItemFieldWriter(UserRepositoriesQuery.User user) {
        this.target = user;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = UserRepositoriesQuery.User.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        // repositories is required. A null throws NullPointerException after slot 0 has already
        // been written, leaving the output partial.
        q_2 responseField = responseFieldArr[1];
        UserRepositoriesQuery.Repositories repositories = this.target.repositories;
        Objects.requireNonNull(repositories);
        inputFieldWriter.f(responseField, new IssueListWriter(repositories));
    }
}
