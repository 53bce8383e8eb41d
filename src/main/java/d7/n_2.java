/*
 * Wraps an adapter for a declared type: reads always go to that delegate, while writes may switch
 * to the adapter Gson gives for the value's runtime class.
 */
package d7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class n_2<T> extends TypeAdapter<T> {
   public final Gson a;
   public final TypeAdapter<T> b;
   public final Type c;

   @Override
   public T read(JsonReader reader) throws IOException {
      return this.b.read(reader);
   }

   @Override
   public void write(JsonWriter writer, T value) throws IOException {
      TypeAdapter chosen = this.b;
      Type runtimeType = this.c;
      // Widening happens only for a non-null value whose declared type is Object, a type variable
      // or a plain Class; for example a declared Object holding an Integer switches to Integer's
      // adapter, while a parameterized declared type keeps its own.
      if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
         runtimeType = value.getClass();
      }

      if (runtimeType != this.c) {
         chosen = this.a.getAdapter(TypeToken.get(runtimeType));
         // keep the declared adapter when the runtime type would only get a reflective one
         if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
            TypeAdapter<T> delegate = this.b;
            // When both adapters are reflective, the runtime one is kept so the runtime class's
            // fields are written.
            if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
               chosen = delegate;
            }
         }
      }

      chosen.write(writer, value);
   }

   public n_2(Gson gson, TypeAdapter<T> delegate, Type type) {
      this.a = gson;
      this.b = delegate;
      this.c = type;
   }
}
