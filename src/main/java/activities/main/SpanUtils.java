package activities.main;

import android.text.SpannableStringBuilder;

public final class SpanUtils {
    /**
     * Appends text with span from start to the new end, and returns that end.
     */
    public static int appendSpan(SpannableStringBuilder sb, CharSequence text, Object span, int start, int flags) {
        sb.append(text);
        sb.setSpan(span, start, sb.length(), flags);
        return sb.length();
    }
}
