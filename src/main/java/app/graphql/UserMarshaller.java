/*
 * Serializes a ListFollowingQuery.User by writing its type name at FIELDS[0] and handing its
 * following connection to a RepoListQueryWriter for the object at FIELDS[1].
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserMarshaller implements ResponseFieldMarshaller {
   public final ListFollowingQuery.User user;

   public UserMarshaller(ListFollowingQuery.User user) {
      this.user = user;
   }

   public void marshal(ResponseWriter writer) {
      ResponseField[] fields = ListFollowingQuery.User.FIELDS;
      writer.writeString(fields[0], this.user.typename);
      writer.writeObject(fields[1], new RepoListQueryWriter(this.user.following));
   }
}
