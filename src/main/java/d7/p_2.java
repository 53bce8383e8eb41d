/*
 * Gson factory that hands out one fixed adapter only for a type token equal to the stored one, and
 * returns null for every other type so Gson moves on to its next factory.
 */
package d7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class p_2 implements TypeAdapterFactory {
   public final TypeToken a;
   public final TypeAdapter b;

   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      TypeAdapter adapter;
      if (type.equals(this.a)) {
         adapter = this.b;
      } else {
         adapter = null;
      }

      return adapter;
   }

   public p_2(TypeToken typeToken, TypeAdapter adapter) {
      this.a = typeToken;
      this.b = adapter;
   }
}
