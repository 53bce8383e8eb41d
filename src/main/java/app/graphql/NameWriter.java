package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes RepoQuery.ParentOwner: typename and login at FIELDS 0 and 1.
 */
public class NameWriter implements ResponseFieldMarshaller {
    public final RepoQuery.ParentOwner parentOwner;

    public NameWriter(RepoQuery.ParentOwner parentOwner) {
        this.parentOwner = parentOwner;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoQuery.ParentOwner.FIELDS[0], parentOwner.typename);
        writer.writeString(RepoQuery.ParentOwner.FIELDS[1], parentOwner.login);
    }
}
