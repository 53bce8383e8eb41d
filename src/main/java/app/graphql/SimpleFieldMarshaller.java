/*
 * Writes a SearchCountQuery.RepoCount into a response writer: __typename as a string at FIELDS[0],
 * then repositoryCount as an integer at FIELDS[1]. It keeps no state beyond the wrapped value.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SimpleFieldMarshaller implements ResponseFieldMarshaller {

    public final SearchCountQuery.RepoCount source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = SearchCountQuery.RepoCount.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = SearchCountQuery.RepoCount.FIELDS;
        writer.writeInt(fields[1], this.source.repositoryCount);
    }

    public SimpleFieldMarshaller(SearchCountQuery.RepoCount source) {
        this.source = source;
    }
}
