/*
 * Passes a UserQuery.UserStatus's typename, emoji and message to the writer's e method, each
 * paired with the $responseFields entry at the same position; TableFieldWriter builds one only
 * when a status is present.
 */
package app.graphql;

import m2.q_2;
import o2.n_2;
import o2.p_2;

public class ColumnFieldWriter implements n_2 {
    public final UserQuery.UserStatus target;

    public ColumnFieldWriter(UserQuery.UserStatus userStatus) {
        this.target = userStatus;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Indices 0 to 2 must follow the order of $responseFields.
        q_2[] responseFieldArr = UserQuery.UserStatus.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.e(responseFieldArr[1], this.target.emoji);
        inputFieldWriter.e(responseFieldArr[2], this.target.message);
    }
}
