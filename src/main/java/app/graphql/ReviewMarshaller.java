package app.graphql;

import api.ResponseField;
import internal.ResponseFieldMarshaller;
import internal.ResponseWriter;

public class ReviewMarshaller implements ResponseFieldMarshaller {
  public final UserIdQuery.User source;

  public ReviewMarshaller(UserIdQuery.User source) {
    this.source = source;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.e(UserIdQuery.User.$responseFields[0], source.typename);
    // The cast needs $responseFields[1] to be a CustomTypeField, otherwise it throws
    // ClassCastException.
    writer.writeCustom((ResponseField.CustomTypeField) UserIdQuery.User.$responseFields[1], source.userId);
  }
}
