/*
 * Serializes a RepoQuery.Parent: the type name and name go to the first two
 * RepoQuery.Parent.FIELDS slots, and the owner object is written at index 2 through a NameWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ParentMarshaller implements ResponseFieldMarshaller {
    public final RepoQuery.Parent parent;

    public ParentMarshaller(RepoQuery.Parent parent) {
        this.parent = parent;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoQuery.Parent.FIELDS;
        writer.writeString(fields[0], this.parent.typename);
        writer.writeString(fields[1], this.parent.name);
        writer.writeObject(fields[2], new NameWriter(this.parent.owner));
    }
}
