package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LanguageNodeMarshaller implements ResponseFieldMarshaller {
    public final RepoQuery.LanguageNode issue;

    public LanguageNodeMarshaller(RepoQuery.LanguageNode issue) {
        this.issue = issue;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Writes typename, name and color in LanguageNode.FIELDS index order; values are passed as
        // given.
        ResponseField[] fields = RepoQuery.LanguageNode.FIELDS;
        writer.writeString(fields[0], issue.typename);
        writer.writeString(fields[1], issue.name);
        writer.writeString(fields[2], issue.color);
    }
}
