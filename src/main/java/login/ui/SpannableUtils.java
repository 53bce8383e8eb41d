/*
 * Returns a new mutable SpannableStringBuilder that holds the given text and has no spans yet.
 */
package login.ui;

import android.text.SpannableStringBuilder;

public final class SpannableUtils {

  public static SpannableStringBuilder buildSpannable(String str) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append(str);
    return spannableStringBuilder;
  }
}
