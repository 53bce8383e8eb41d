/*
 * Reads one UserQuery.OrganizationNode by delegating to the nodeMapper reached through the given
 * NodeReader's outer mapper, so every node shares that single mapper instance.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NodesReader implements ResponseReader.ObjectReader<UserQuery.OrganizationNode> {
   public final UserQuery.OrganizationConnection.Mapper.NodeReader nodeReader;

   public NodesReader(UserQuery.OrganizationConnection.Mapper.NodeReader nodeReader) {
      this.nodeReader = nodeReader;
   }

   public UserQuery.OrganizationNode read(ResponseReader reader) {
      return nodeReader.outer.nodeMapper.map(reader);
   }
}
