/*
 * Serializes a RepoIssuesQuery.Comments summary into a response writer: the typename as a string
 * and the comment total as an integer.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class IndexFieldWriter implements ResponseFieldMarshaller {
    public final RepoIssuesQuery.Comments target;

    public IndexFieldWriter(RepoIssuesQuery.Comments comments) {
        this.target = comments;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Value i is written against FIELDS[i], so both sides must keep the same order.
        ResponseField[] responseFieldArr = RepoIssuesQuery.Comments.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        // totalCount goes through writeInt, so FIELDS[1] must describe an integer field.
        inputFieldWriter.writeInt(responseFieldArr[1], this.target.totalCount);
    }
}
