package app.graphql;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IsoDateAdapter implements m2.b_2 {

    public final DateFormat format;

    public IsoDateAdapter() {
        TimeZone tz = TimeZone.getTimeZone("Zulu");
        // 'Z' is a quoted literal, so no offset is parsed. Values are read and written in UTC
        // through the Zulu zone set below.
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(tz);
    }

    @Override
    public Object a(m2.c_2 customTypeValue) {
        try {
            // Fractional seconds or a numeric offset do not match the pattern. They fail as an
            // unchecked RuntimeException.
            return format.parse(customTypeValue.a.toString());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public m2.c_2 encode(Object value) {
        Date date = (Date) value;
        return new m2.c_2.f_2(format.format(date));
    }
}
