/*
 * Writes a RepoQuery.RepositoryTopics value through a ResponseWriter: the typename from FIELDS
 * index 0, then the nodes list at index 1, with one ReactionGroupWriter per TopicNode.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class ReactionsListWriter implements ResponseFieldMarshaller {
    public final RepoQuery.RepositoryTopics reactionsList;

    public ReactionsListWriter(RepoQuery.RepositoryTopics reactionsList2) {
        this.reactionsList = reactionsList2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.e(RepoQuery.RepositoryTopics.FIELDS[0], this.reactionsList.typename);
        // The nodes list is handed over as is; the ListWriter below decides how each element is
        // written.
        writer.writeList(RepoQuery.RepositoryTopics.FIELDS[1], this.reactionsList.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // The untyped list is cast to TopicNode, and each item gets its own new writer
                // object.
                for (RepoQuery.TopicNode $item : (List<RepoQuery.TopicNode>) items) {
                    listItemWriter.writeObject(new ReactionGroupWriter($item));
                }
            }
        });
    }
}
