package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ColumnFieldWriter implements ResponseFieldMarshaller {
    public final UserQuery.UserStatus target;

    public ColumnFieldWriter(UserQuery.UserStatus userStatus) {
        this.target = userStatus;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Slots 0, 1 and 2 carry typename, emoji and message in this order, matching
        // $responseFields index by index.
        ResponseField[] responseFieldArr = UserQuery.UserStatus.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.writeString(responseFieldArr[1], this.target.emoji);
        inputFieldWriter.writeString(responseFieldArr[2], this.target.message);
    }
}
