/*
 * Reads one nested node by passing the child reader to the nodeMapper held by the given
 * OrganizationsMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ItemWriterAdapter implements ResponseReader.ObjectReader {

   public final ListOrganizationsQuery.Organizations.OrganizationsMapper source;

   @Override
   public Object read(ResponseReader reader) {
      return this.source.nodeMapper.map(reader);
   }

   public ItemWriterAdapter(ListOrganizationsQuery.Organizations.OrganizationsMapper source) {
      this.source = source;
   }
}
