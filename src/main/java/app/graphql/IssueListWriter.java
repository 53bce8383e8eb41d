/*
 * Rebuilds the response shape of one page of repositories so an Apollo ResponseWriter can write it
 * out. The repository details and the page info are handed to other marshallers.
 */
package app.graphql;

import app.issue.timeline.DetailedItemMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

/**
 * Writes a ListRepoQuery.Repositories: typename, each node (typename, then its repoItem fragment)
 * and pageInfo through ReactionsWriter, at FIELDS 0 to 2.
 */
public class IssueListWriter implements ResponseFieldMarshaller {
    public final ListRepoQuery.Repositories repositories;

    public IssueListWriter(ListRepoQuery.Repositories repositories) {
        this.repositories = repositories;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoQuery.Repositories.FIELDS[0], repositories.typename);
        writer.writeList(ListRepoQuery.Repositories.FIELDS[1], repositories.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // Each node is wrapped in its own anonymous marshaller that captures it, because
                // the list item writer takes only marshallers.
                for (final ListRepoQuery.Node node : (List<ListRepoQuery.Node>) items) {
                    listItemWriter.writeObject(new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            writer.writeString(ListRepoQuery.Node.FIELDS[0], node.typename);
                            // writeFragment puts the repoItem fields straight into this node
                            // object beside its typename, not under a nested key, matching how a
                            // fragment spread reads.
                            writer.writeFragment(new DetailedItemMarshaller(node.fragments.repoItem));
                        }
                    });
                }
            }
        });
        writer.writeObject(ListRepoQuery.Repositories.FIELDS[2], new ReactionsWriter(repositories.pageInfo));
    }
}
