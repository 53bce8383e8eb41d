/*
 * Implements o2.n_2 for a RepositoryQuery.TopicNode: a hands the typename with field 0, then a
 * TopicWriter for the topic with field 1.
 */
package app.graphql;

public class ReactionGroupWriter implements o2.n_2 {
    public final RepositoryQuery.TopicNode topicNode;

    public ReactionGroupWriter(RepositoryQuery.TopicNode topicNode) {
        this.topicNode = topicNode;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(RepositoryQuery.TopicNode.FIELDS[0], topicNode.typename);
        writer.f(RepositoryQuery.TopicNode.FIELDS[1], new TopicWriter(topicNode.topic));
    }
}
