/*
 * Writes a StarredReposQuery.Node back out through a ResponseWriter. The type name is written as a
 * plain field, then the repoItem fragment goes to DetailedItemMarshaller, which writes onto the
 * same writer.
 */
package app.graphql;

import app.issue.timeline.DetailedItemMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a StarredReposQuery.Node: __typename, then its repoItem fragment.
 */
public class MarshallerD implements ResponseFieldMarshaller {
    public final StarredReposQuery.Node node;

    public MarshallerD(StarredReposQuery.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(StarredReposQuery.Node.FIELDS[0], node.typename);
        writer.writeFragment(new DetailedItemMarshaller(node.fragments.repoItem));
    }
}
