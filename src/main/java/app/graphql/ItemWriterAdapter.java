package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one nested organization object by delegating to source.outer.mapper. It keeps no state of
 * its own.
 */
public class ItemWriterAdapter implements ResponseReader.ObjectReader {

   public final OrganizationsQuery.Organizations.Mapper.Reader source;

   @Override
   public Object read(ResponseReader reader) {
      return this.source.outer.mapper.map(reader);
   }

   public ItemWriterAdapter(OrganizationsQuery.Organizations.Mapper.Reader source) {
      this.source = source;
   }
}
