package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes RepoQuery.TopicNode: __typename first, then topic nested through TopicWriter.
 */
public class ReactionGroupWriter implements ResponseFieldMarshaller {
    public final RepoQuery.TopicNode topicNode;

    public ReactionGroupWriter(RepoQuery.TopicNode topicNode) {
        this.topicNode = topicNode;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoQuery.TopicNode.FIELDS[0], topicNode.typename);
        writer.writeObject(RepoQuery.TopicNode.FIELDS[1], new KeyFieldWriter(topicNode.topic));
    }
}
