package d7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gson factory that returns one shared adapter when the requested raw class is exactly either of
 * two stored classes, and null for anything else, including subclasses of either.
 */
public class r_2 implements TypeAdapterFactory {
   public final Class a;
   public final Class b;
   public final TypeAdapter c;

   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class rawType = type.getRawType();
      TypeAdapter adapter;
      // Both branches return the same adapter, so the order of the two checks makes no difference
      // to the result.
      if (rawType == this.a) {
         adapter = this.c;
      } else if (rawType == this.b) {
         adapter = this.c;
      } else {
         adapter = null;
      }

      return adapter;
   }

   @Override
   public String toString() {
      // Prints the second class before the first, joined by a plus sign.
      StringBuilder builder = new StringBuilder("Factory[type=");
      builder.append(this.b.getName());
      builder.append("+");
      builder.append(this.a.getName());
      builder.append(",adapter=");
      builder.append(this.c);
      builder.append("]");
      return builder.toString();
   }

   public r_2(Class firstType, Class secondType, TypeAdapter adapter) {
      this.a = firstType;
      this.b = secondType;
      this.c = adapter;
   }
}
