/*
 * Writes a LoginQuery.StarredRepositories summary, just its typename and totalCount, into a
 * response writer; EntryFieldWriter uses it for the viewer's starred-repositories field.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class HeaderFieldWriter implements ResponseFieldMarshaller {
    public final LoginQuery.StarredRepositories target;

    public HeaderFieldWriter(LoginQuery.StarredRepositories target) {
        this.target = target;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Descriptor 0 takes the typename string and descriptor 1 the integer count, so this order
        // must match FIELDS.
        ResponseField[] responseFieldArr = LoginQuery.StarredRepositories.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        inputFieldWriter.writeInt(responseFieldArr[1], this.target.totalCount);
    }
}
