/*
 * Converts between GraphQL custom scalar values and java.util.Date with one shared
 * SimpleDateFormat in UTC at second precision. decode parses the scalar's string form, and encode
 * formats a Date into a GraphQLString, so a round trip drops milliseconds.
 */
package app.graphql;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

public class IsoDateAdapter implements CustomTypeAdapter {

    public final DateFormat format;

    public IsoDateAdapter() {
        // The pattern has a literal Z rather than an offset, so the zone must be set to UTC here;
        // otherwise 05:06:07Z would be read as local time.
        TimeZone tz = TimeZone.getTimeZone("Zulu");
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(tz);
    }

    @Override
    public Object decode(CustomTypeValue customTypeValue) {
        try {
            // Example: "2021-03-04T05:06:07Z" parses to that UTC instant, and a string with no T
            // or Z fails.
            return format.parse(customTypeValue.value.toString());
        } catch (ParseException e) {
            // Wrapping the checked ParseException lets decode keep the interface's signature.
            throw new RuntimeException(e);
        }
    }

    @Override
    public CustomTypeValue encode(Object value) {
        // Any non-Date value fails this cast with ClassCastException.
        Date date = (Date) value;
        return new CustomTypeValue.GraphQLString(format.format(date));
    }
}
