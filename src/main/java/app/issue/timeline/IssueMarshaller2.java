/*
 * Writes an IssueCommentItem into a ResponseWriter by walking IssueCommentItem.fields from index 0
 * to 14, so each index here must name the same field its value comes from. Scalars and custom
 * types are written directly. Nested objects are handed to their own marshallers, which the writer
 * calls back to emit the sub-objects.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.ResponseField;

/**
 * Writes an {@link IssueCommentItem} back out as a response object.
 */
public class IssueMarshaller2 implements ResponseFieldMarshaller {

	/**
	 * Source object whose accessors and fields feed marshal.
	 */
	public final IssueCommentItem issue;

	public 	IssueMarshaller2(IssueCommentItem  issue) {
		this.issue = issue;

	}

  /**
   * A null author is written as a null object rather than wrapped. The eight objects from index 7
   * on are always wrapped, with no null check.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(IssueCommentItem.fields[0], issue.__typename);
    writer.writeCustom((ResponseField.CustomTypeField) IssueCommentItem.fields[1], issue.id());
    writer.writeInt(IssueCommentItem.fields[2], issue.databaseId());
    writer.writeObject(IssueCommentItem.fields[3], issue.author() != null ? new ActorMarshaller2(issue.author()) : null);
    writer.writeCustom((ResponseField.CustomTypeField) IssueCommentItem.fields[4], issue.bodyHTML());
    writer.writeCustom((ResponseField.CustomTypeField) IssueCommentItem.fields[5], issue.createdAt());
    writer.writeBoolean(IssueCommentItem.fields[6], issue.createdViaEmail());
    writer.writeObject(IssueCommentItem.fields[7], new ViewerMarshaller(issue.THUMBS_UP));
    writer.writeObject(IssueCommentItem.fields[8], new RepositoryMarshaller(issue.THUMBS_DOWN));
    writer.writeObject(IssueCommentItem.fields[9], new FragmentMarshaller(issue.LAUGH));
    writer.writeObject(IssueCommentItem.fields[10], new LabelMarshaller(issue.HOORAY));
    writer.writeObject(IssueCommentItem.fields[11], new PageMarshaller(issue.CONFUSED));
    writer.writeObject(IssueCommentItem.fields[12], new CommitMarshaller(issue.HEART));
    writer.writeObject(IssueCommentItem.fields[13], new NodeMarshaller(issue.ROCKET));
    writer.writeObject(IssueCommentItem.fields[14], new EdgeMarshaller(issue.EYES));
  }
}
