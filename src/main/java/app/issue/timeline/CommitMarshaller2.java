/*
 * Writes a PullRequestCommitItem.Commit back out in the order of Commit.FIELDS: typename, author,
 * committed date and message headline, each by its index in that array.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CommitMarshaller2 implements ResponseFieldMarshaller {
    public final PullRequestCommitItem.Commit commit;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = PullRequestCommitItem.Commit.FIELDS;
        writer.writeString(fields[0], commit.typename);
        // Author is the only nullable field of Commit, so a null author is written as a null
        // object and no nested marshaller is built.
        writer.writeObject(fields[1], commit.author == null ? null : new ReviewMarshaller(commit.author));
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], commit.committedDate);
        writer.writeString(fields[3], commit.messageHeadline);
    }

    public CommitMarshaller2(PullRequestCommitItem.Commit commit) {
        this.commit = commit;
    }
}
