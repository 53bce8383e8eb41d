/*
 * Gson adapter that writes a Date as its epoch milliseconds and reads it back; JSON null maps to a
 * null Date in both directions.
 */
package adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Dates of the app's own server: milliseconds since the epoch.
 */
public final class ApiDateAdapter extends TypeAdapter<Date> {
    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTime());
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // Peeking first lets a JSON null be consumed instead of failing in nextLong; a value of
        // 1500 reads as 1.5 seconds past the epoch.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Date(in.nextLong());
    }
}
