/*
 * Serializes a ListRepoQuery.User: it writes the typename, then hands the repositories connection
 * to an IssueListWriter through writeObject, so that marshaller writes the nested object.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ItemFieldWriter implements ResponseFieldMarshaller {
    public final ListRepoQuery.User target;

    public ItemFieldWriter(ListRepoQuery.User user) {
        this.target = user;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        ResponseField[] responseFieldArr = ListRepoQuery.User.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        ResponseField responseField = responseFieldArr[1];
        ListRepoQuery.Repositories repositories = this.target.repositories;
        // Repositories is required here; a null value throws NullPointerException after the
        // typename has already been written.
        Objects.requireNonNull(repositories);
        inputFieldWriter.writeObject(responseField, new IssueListWriter(repositories));
    }
}
