/*
 * Serializes a UserQuery.OrganizationConnection: the type name, then the nodes list, then the
 * total count, each paired with the UserQuery.OrganizationConnection.FIELDS entry at the same
 * index.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class OrganizationConnectionMarshaller implements ResponseFieldMarshaller {
   public final UserQuery.OrganizationConnection connection;

   public OrganizationConnectionMarshaller(UserQuery.OrganizationConnection connection) {
      this.connection = connection;
   }

   public void marshal(ResponseWriter writer) {
      ResponseField[] fields = UserQuery.OrganizationConnection.FIELDS;
      writer.writeString(fields[0], this.connection.typename);
      // The ListWriter receives the raw list and writes each organization node, in list order, as
      // a separate object through a LicenseFieldWriter.
      writer.writeList(fields[1], this.connection.nodes, new ResponseWriter.ListWriter() {
         public void write(
            List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (UserQuery.OrganizationNode item : (List<UserQuery.OrganizationNode>) items) {
               listItemWriter.writeObject(new LicenseFieldWriter(item));
            }

         }
      });
      writer.writeInt(fields[2], this.connection.totalCount);
   }
}
