/*
 * Passes a RepositoryQuery.Topic's typename and name to the writer's e method, pairing each with
 * the $responseFields entry at the same index.
 */
package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class KeyFieldWriter implements n_2 {
    public final RepositoryQuery.Topic target;

    public KeyFieldWriter(RepositoryQuery.Topic topic) {
        this.target = topic;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = RepositoryQuery.Topic.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.e(responseFieldArr[1], this.target.name);
    }
}
