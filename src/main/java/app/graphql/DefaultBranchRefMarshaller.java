package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a DefaultBranchRef as its type name and branch name.
 */
public class DefaultBranchRefMarshaller implements ResponseFieldMarshaller {
    public final RepoQuery.DefaultBranchRef defaultBranchRef;

    public DefaultBranchRefMarshaller(RepoQuery.DefaultBranchRef defaultBranchRef) {
        this.defaultBranchRef = defaultBranchRef;
    }
    @Override
    public void marshal(ResponseWriter writer) {
        // Field indexes 0 and 1 are paired with typename and name. Keep them aligned.
        writer.writeString(RepoQuery.DefaultBranchRef.FIELDS[0], defaultBranchRef.typename);
        writer.writeString(RepoQuery.DefaultBranchRef.FIELDS[1], defaultBranchRef.name);
    }
}
