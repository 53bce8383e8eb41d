/*
 * Gson factory that applies one adapter to a base class and all its subtypes. For each matching
 * requested type it builds a wrapper that writes through the shared adapter unchanged and, when
 * reading, checks that the result really is an instance of the requested type. Unrelated types get
 * null so Gson tries other factories.
 */
package d7;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class t_2 implements TypeAdapterFactory {
   public final Class a;
   public final TypeAdapter b;

   @Override
   public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
      final Class<? super T2> rawType = type.getRawType();
      // isAssignableFrom accepts the base class itself and any subclass or implementation; for
      // example base Number with requested Integer matches, while requested String does not.
      if (!this.a.isAssignableFrom(rawType)) {
         return null;
      } else {
         return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
               t_2.this.b.write(writer, value);
            }

            @Override
            public Object read(JsonReader reader) throws IOException {
               Object result = t_2.this.b.read(reader);
               // the shared adapter may produce a sibling type that the caller did not ask for
               if (result != null && !rawType.isInstance(result)) {
                  StringBuilder builder = new StringBuilder("Expected a ");
                  builder.append(rawType.getName());
                  builder.append(" but was ");
                  builder.append(result.getClass().getName());
                  throw new JsonSyntaxException(builder.toString());
               } else {
                  // Null results pass through, since null is valid for any requested type.
                  return result;
               }
            }
         };
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Factory[typeHierarchy=");
      builder.append(this.a.getName());
      builder.append(",adapter=");
      builder.append(this.b);
      builder.append("]");
      return builder.toString();
   }

   public t_2(Class baseType, TypeAdapter adapter) {
      this.a = baseType;
      this.b = adapter;
   }
}
