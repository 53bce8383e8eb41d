/*
 * Converts java.util.Date to and from JSON strings for Gson. Serialization always writes the first
 * pattern, while deserialization tries the three patterns in array order and returns the first
 * successful parse. All patterns work in UTC, and each SimpleDateFormat is locked while in use
 * because the same instances are shared by every call.
 */
package json.github;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateTypeAdapter implements JsonDeserializer, JsonSerializer {
    public final DateFormat[] formats = new DateFormat[3];

    public DateTypeAdapter() {

        // The quoted 'Z' in the first pattern is a literal character, not a zone field, so the
        // time before it is read as UTC only because of the zone set below; the bare Z in the
        // second pattern reads a numeric offset such as +0800 instead.
        formats[0] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        formats[1] = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss Z");
        formats[2] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        TimeZone zulu = TimeZone.getTimeZone("Zulu");
        for (int i = 0, count = formats.length; i < count; i++) {
            formats[i].setTimeZone(zulu);
        }
    }


    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        DateFormat dateFormat = formats[0];

        synchronized (dateFormat) {
            return new JsonPrimitive(dateFormat.format((Date) src));
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonParseException error = null;
        String value = json.getAsString();

        for (DateFormat dateFormat : formats) {
            try {
                synchronized (dateFormat) {
                    return dateFormat.parse(value);
                }
            } catch (ParseException e) {
                error = new JsonParseException(e);
            }
        }
        // Reached only when all three patterns fail, so the thrown exception wraps the third
        // pattern's ParseException.
        throw error;
    }
}
