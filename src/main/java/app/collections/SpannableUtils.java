/*
 * Appends text and styles it from start to the new end, so start is normally the length before
 * appending; e.g. length 5 plus "abc" spans 5 to 8.
 */
package app.collections;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public final class SpannableUtils {
	public static void appendStyledSpan(SpannableStringBuilder spannableStringBuilder,
			String str, StyleSpan styleSpan, int start, int flags) {
		spannableStringBuilder.append(str);
		spannableStringBuilder.setSpan(styleSpan, start, spannableStringBuilder.length(), flags);
	}
}
