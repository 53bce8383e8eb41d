/*
 * Reacts to toggle-button changes for two different screens, chosen by kind: 0 and 1 switch a
 * search screen to repository or user search, and any other value drives a settings screen's
 * master switch. On the search screen, checking a button sets the shared view model's search type,
 * moves the pager to the matching page and reruns the trimmed keyword if it is not empty;
 * unchecking does nothing. The settings case relabels the master switch and enables or disables
 * its dependent switches.
 */
package app.github.search;

import android.text.Editable;
import android.widget.CompoundButton;

import app.github.model.SubjectType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import me.majiajie.mygithub.activities.explore.search.SearchActivity;
import me.majiajie.mygithub.activities.settings.FingerprintConfigActivity;

public final class HistoryToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    /**
     * Held as Object because its class depends on kind; each branch casts it, so a kind that does
     * not match the owner throws ClassCastException.
     */
    public final Object owner;

    public HistoryToggleListener(SearchActivity activity, int value) {
        this.kind = value;
        this.owner = activity;
    }

    /**
     * Sets kind 2, which reaches the default branch, as any kind other than 0 or 1 would.
     */
    public HistoryToggleListener(FingerprintConfigActivity configActivity) {
        this.kind = 2;
        this.owner = configActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0 -> {
                SearchActivity activity = (SearchActivity) this.owner;
                int DEFAULT_VALUE = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (checked) {
                    ((SearchStateViewModel) activity.viewModel).searchType.setValue(SubjectType.REPOSITORY);
                    activity.getViewPager().setCurrentItem(0);
                    Editable text = activity.getEdtSearch().getText();
                    String keyword = text != null ? text.toString() : null;
                    if (keyword != null) {
                        keyword = StringsKt.trim((CharSequence) keyword).toString();
                    }
                    // Null or whitespace-only text skips the search, so switching tabs with an
                    // empty box only changes the type and the page.
                    if (!(keyword == null || keyword.length() == 0)) {
                        activity.search(keyword);
                    }
                }
            }


            case 1 -> {
                SearchActivity activity = (SearchActivity) this.owner;
                int DEFAULT_VALUE2 = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (checked) {
                    ((SearchStateViewModel) activity.viewModel).searchType.setValue(SubjectType.USER);
                    activity.getViewPager().setCurrentItem(1);
                    Editable text2 = activity.getEdtSearch().getText();
                    String keyword2 = text2 != null ? text2.toString() : null;
                    if (keyword2 != null) {
                        keyword2 = StringsKt.trim((CharSequence) keyword2).toString();
                    }
                    if (!(keyword2 == null || keyword2.length() == 0)) {
                        activity.search(keyword2);
                    }
                }
            }

            default -> {
                FingerprintConfigActivity activity = (FingerprintConfigActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSwitchRoot().setText(activity.getString(checked ? 2131820777 : 2131820776));
                // Turning the master switch off first unchecks all four dependent switches, then
                // setSwitchesEnabled(false) disables them; turning it on re-enables them but
                // leaves them unchecked.
                if (!checked) {
                    activity.getSwitchCommentIssues().setChecked(false);
                    activity.getSwitchStar().setChecked(false);
                    activity.getSwitchWatch().setChecked(false);
                    activity.getSwitchFollow().setChecked(false);
                }
                activity.setSwitchesEnabled(checked);
            }
        }

    }
}
