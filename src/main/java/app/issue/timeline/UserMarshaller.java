/*
 * Writes a commit author's user as its typename and login, at indexes 0 and 1 of
 * PullRequestCommitItem.User.FIELDS, the same order UserMapper reads them in.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserMarshaller implements ResponseFieldMarshaller {
    public final PullRequestCommitItem.User user;

    public UserMarshaller(PullRequestCommitItem.User user) {
        this.user = user;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = PullRequestCommitItem.User.FIELDS;
        writer.writeString(fields[0], user.typename);
        writer.writeString(fields[1], user.login);
    }
}
