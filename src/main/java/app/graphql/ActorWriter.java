package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorWriter implements ResponseFieldMarshaller {
    public final RepoQuery.Owner owner;

    public ActorWriter(RepoQuery.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoQuery.Owner.FIELDS[0], owner.login);
        // The cast assumes FIELDS[1] is an ResponseField.CustomTypeField. avatarUrl and then __typename follow login in
        // FIELDS order.
        writer.writeCustom((ResponseField.CustomTypeField) RepoQuery.Owner.FIELDS[1], owner.avatarUrl);
        writer.writeString(RepoQuery.Owner.FIELDS[2], owner.typename);
    }
}
