/*
 * Writes a UserIdQuery.User back out as a response object: its type name, then its user id as a
 * custom scalar.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReviewMarshaller implements ResponseFieldMarshaller {
  public final UserIdQuery.User source;

  public ReviewMarshaller(UserIdQuery.User source) {
    this.source = source;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(UserIdQuery.User.RESPONSE_FIELDS[0], source.typename);
    // The cast requires RESPONSE_FIELDS[1] to be a custom-type field; otherwise a
    // ClassCastException is thrown.
    writer.writeCustom((ResponseField.CustomTypeField) UserIdQuery.User.RESPONSE_FIELDS[1], source.userId);
  }
}
