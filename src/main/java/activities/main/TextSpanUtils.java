package activities.main;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public final class TextSpanUtils {
    /**
     * Appends the plain text and returns a colour span for the caller to set on what follows.
     */
    public static ForegroundColorSpan appendColored(SpannableStringBuilder sb, CharSequence text, int color) {
        sb.append(text);
        return new ForegroundColorSpan(color);
    }
}
