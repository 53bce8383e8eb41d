package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class HeaderFieldWriterTwo implements ResponseFieldMarshaller {
    public final RepoQuery.Stargazers target;

    public HeaderFieldWriterTwo(RepoQuery.Stargazers stargazers) {
        this.target = stargazers;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Value i is written against FIELDS[i], so both sides must keep the same order.
        ResponseField[] responseFieldArr = RepoQuery.Stargazers.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        inputFieldWriter.writeInt(responseFieldArr[1], this.target.totalCount);
    }
}
