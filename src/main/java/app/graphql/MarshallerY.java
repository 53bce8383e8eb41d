package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a RepoQuery.LanguageEdge: typename, the node through LanguageNodeMarshaller, then size.
 */
public class MarshallerY implements ResponseFieldMarshaller {
    public final RepoQuery.LanguageEdge edge;

    public MarshallerY(RepoQuery.LanguageEdge edge) {
        this.edge = edge;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoQuery.LanguageEdge.FIELDS[0], edge.typename);
        writer.writeObject(RepoQuery.LanguageEdge.FIELDS[1], new LanguageNodeMarshaller(edge.node));
        writer.writeInt(RepoQuery.LanguageEdge.FIELDS[2], edge.size);
    }
}
