/*
 * Writes a RepoIssueQuery.Author into a response by position in its $responseFields: typename,
 * then login, then avatarUrl.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RecordMarshaller2  implements ResponseFieldMarshaller {
  public final RepoIssueQuery.Author author;

  public RecordMarshaller2(RepoIssueQuery.Author author) {
    this.author = author;
  }

  public void marshal(ResponseWriter writer) {
    ResponseField[]fields=RepoIssueQuery.Author.$responseFields;

    writer.writeString(fields[0], this.author.__typename);
    writer.writeString(fields[1], this.author.login);
    // The third field is cast to CustomTypeField so that avatarUrl can go through writeCustom. A
    // field of any other kind would throw ClassCastException.
    writer.writeCustom((ResponseField.CustomTypeField)fields[2], this.author.avatarUrl);
  }
}
