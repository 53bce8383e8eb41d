package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class KeyFieldWriter implements ResponseFieldMarshaller {
    public final RepoQuery.Topic target;

    public KeyFieldWriter(RepoQuery.Topic topic) {
        this.target = topic;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Slots 0 and 1 carry typename and name, and must keep the order of FIELDS.
        ResponseField[] responseFieldArr = RepoQuery.Topic.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        inputFieldWriter.writeString(responseFieldArr[1], this.target.name);
    }
}
