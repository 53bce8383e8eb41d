/*
 * LiveData observer for the search screen with two behaviours chosen by kind: 0 shows or hides the
 * history layout from a Boolean, and any other value relabels the repository and user chips from a
 * Pair of counts. A chip keeps its plain label when its count is zero or missing; otherwise the
 * count is appended in parentheses at reduced size.
 */
package app.github.search;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.activities.explore.search.SearchActivity;

public final class RecordsCountObserver implements Observer {
    public final int kind;

    public final SearchActivity activity;

    public RecordsCountObserver(SearchActivity activity, int value) {
        this.kind = value;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object w) {
        switch (this.kind) {
            case 0 -> {
                SearchActivity activity = this.activity;
                Boolean show = (Boolean) w;
                int DEFAULT_VALUE = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // frameLayout is read through getValue, and the result must be non-null or the
                // following check throws.
                Object value = activity.frameLayout.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-mLayoutHistory>(...)");
                FrameLayout layout = (FrameLayout) value;
                Intrinsics.checkNotNullExpressionValue(show, "show");
                // false maps to View.GONE (8) and true to View.VISIBLE (0); a null show fails the
                // check just above.
                layout.setVisibility(!show.booleanValue() ? 8 : 0);
            }


            default -> {
                SearchActivity activity = this.activity;
                Pair pair = (Pair) w;
                int DEFAULT_VALUE2 = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int countRepo;
                Integer first;
                // A null pair or a null component counts as zero, so a pair of (12, null) gives
                // countRepo 12 and countUser 0, and the user chip keeps its plain label.
                if (pair != null && (first = (Integer) pair.getFirst()) != null) {
                    countRepo = first;
                } else {
                    countRepo = 0;
                }
                int countUser = 0;
                if (pair != null) {
                    Integer second = (Integer) pair.getSecond();
                    if (second != null) {
                        countUser = second;
                    }
                }
                if (countRepo > 0) {
                    CheckBox repo = activity.getChipRepo();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(activity.getString(2131820863));
                    // The span covers only the appended suffix: for a label of length 5 and a
                    // count of 12, start is 5 and the span runs over "(12)" from 5 to 9, drawn at
                    // 0.7 times the text size.
                    RelativeSizeSpan span = new RelativeSizeSpan(0.7f);
                    int start = spannableStringBuilder.length();
                    spannableStringBuilder.append("(" + countRepo + ")");
                    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), 17);
                    repo.setText(new SpannedString(spannableStringBuilder));
                } else {
                    activity.getChipRepo().setText(activity.getString(2131820863));
                }

                // The user chip follows the same rule as the repository chip, using its own label.
                if (countUser > 0) {
                    CheckBox user = activity.getChipUser();
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    spannableStringBuilder2.append(activity.getString(2131820875));
                    RelativeSizeSpan span2 = new RelativeSizeSpan(0.7f);
                    int start2 = spannableStringBuilder2.length();
                    spannableStringBuilder2.append("(" + countUser + ")");
                    spannableStringBuilder2.setSpan(span2, start2, spannableStringBuilder2.length(), 17);
                    user.setText(new SpannedString(spannableStringBuilder2));
                } else {
                    activity.getChipUser().setText(activity.getString(2131820875));
                }
            }

        }

    }
}
