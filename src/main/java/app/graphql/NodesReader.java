package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one organization node through the nodeMapper of the enclosing connection mapper.
 */
public class NodesReader implements ResponseReader.ObjectReader<UserQuery.Node> {
   public final UserQuery.OrganizationConnection.OrganizationConnectionMapper nodeReader;

   public NodesReader(UserQuery.OrganizationConnection.OrganizationConnectionMapper nodeReader) {
      this.nodeReader = nodeReader;
   }

   public UserQuery.Node read(ResponseReader reader) {
      // This reaches the shared mapper through nodeReader.outer, so every node is read by the same
      // instance.
      return nodeReader.nodeMapper.map(reader);
   }
}
