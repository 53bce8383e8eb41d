/*
 * Writes one IssueQuery.FollowingInput into a ResponseWriter, field by field in the order of
 * FollowingInput.FIELDS, and hands the nested author and comments objects to their own
 * marshallers.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class FollowingInputMarshaller implements ResponseFieldMarshaller {

    public final IssueQuery.FollowingInput input;

    public FollowingInputMarshaller(IssueQuery.FollowingInput input) {
        this.input = input;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueQuery.FollowingInput.FIELDS[0], input.typename);
        writer.writeCustom((ResponseField.CustomTypeField) IssueQuery.FollowingInput.FIELDS[1], input.id);
        writer.writeString(IssueQuery.FollowingInput.FIELDS[2], input.title);
        // A missing author is written as a null object, while comments are always wrapped, so
        // input.comments is passed on as it stands.
        writer.writeObject(IssueQuery.FollowingInput.FIELDS[3], input.author != null ? new IssueAuthorMarshaller(input.author) : null);
        writer.writeObject(IssueQuery.FollowingInput.FIELDS[4], new IssueCommentsMarshaller(input.comments));
        writer.d(IssueQuery.FollowingInput.FIELDS[5], input.number);
        writer.writeCustom((ResponseField.CustomTypeField) IssueQuery.FollowingInput.FIELDS[6], input.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) IssueQuery.FollowingInput.FIELDS[7], input.closedAt);
        // state must be non-null, because rawValue() is called on it directly.
        writer.writeString(IssueQuery.FollowingInput.FIELDS[8], input.state.rawValue());
    }
}
