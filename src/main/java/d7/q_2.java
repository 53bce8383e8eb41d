/*
 * Gson factory that returns its single adapter when the requested type's raw class is exactly the
 * stored class, and null otherwise. Generic arguments are ignored, but subclasses do not match.
 */
package d7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class q_2 implements TypeAdapterFactory {
   public final Class a;
   public final TypeAdapter b;

   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      TypeAdapter adapter;
      if (type.getRawType() == this.a) {
         adapter = this.b;
      } else {
         adapter = null;
      }

      return adapter;
   }

   @Override
   public String toString() {
      // Produces text such as Factory[type=java.lang.String,adapter=...] using the adapter's own
      // toString.
      StringBuilder builder = new StringBuilder("Factory[type=");
      builder.append(this.a.getName());
      builder.append(",adapter=");
      builder.append(this.b);
      builder.append("]");
      return builder.toString();
   }

   public q_2(Class rawType, TypeAdapter adapter) {
      this.a = rawType;
      this.b = adapter;
   }
}
