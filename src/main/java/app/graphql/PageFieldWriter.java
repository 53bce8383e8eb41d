/*
 * Serializes a LoginQuery.Status, the optional status nested in the viewer, writing typename,
 * emoji and message as strings; EntryFieldWriter builds one only when the status is present.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class PageFieldWriter implements ResponseFieldMarshaller {
    public final LoginQuery.Status target;

    public PageFieldWriter(LoginQuery.Status status) {
        this.target = status;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Values 0 to 2 are paired by index with Status.FIELDS, so both must list the same order.
        ResponseField[] responseFieldArr = LoginQuery.Status.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        inputFieldWriter.writeString(responseFieldArr[1], this.target.emoji);
        inputFieldWriter.writeString(responseFieldArr[2], this.target.message);
    }
}
