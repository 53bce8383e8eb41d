/*
 * Gson factory that matches a requested type against two exact raw classes and hands back one
 * adapter for both, returning null otherwise so other factories get a turn.
 */
package d7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class s_2 implements TypeAdapterFactory {
   public final Class a;
   public final Class b;
   public final TypeAdapter c;

   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class rawType = type.getRawType();
      TypeAdapter adapter;
      // Null is returned only when the raw class equals neither stored class; identity comparison
      // means subclasses never match.
      if (rawType != this.a && rawType != this.b) {
         adapter = null;
      } else {
         adapter = this.c;
      }

      return adapter;
   }

   @Override
   public String toString() {
      // Names both classes in constructor order, joined by a plus sign.
      StringBuilder builder = new StringBuilder("Factory[type=");
      builder.append(this.a.getName());
      builder.append("+");
      builder.append(this.b.getName());
      builder.append(",adapter=");
      builder.append(this.c);
      builder.append("]");
      return builder.toString();
   }

   public s_2(Class firstType, Class secondType, TypeAdapter adapter) {
      this.a = firstType;
      this.b = secondType;
      this.c = adapter;
   }
}
