/*
 * Writes a review-request actor into an Apollo response writer: its typename, avatar URL and
 * login, each at its index in PullRequestReviewRequestedItem.Actor.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AuthorMarshaller2 implements ResponseFieldMarshaller {
    public final PullRequestReviewRequestedItem.Actor author;

    public AuthorMarshaller2(PullRequestReviewRequestedItem.Actor author) {
        this.author = author;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = PullRequestReviewRequestedItem.Actor.fields;
        writer.writeString(fields[0], author.typename);
        // The cast requires fields[1] to be a custom-type field; any other field kind makes this
        // line throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], author.avatarUrl);
        writer.writeString(fields[2], author.login);
    }
}
