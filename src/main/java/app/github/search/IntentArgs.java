/*
 * Reads the ARG_NO_CHECK_USER boolean extra from the search activity's launching intent into
 * noCheckUser, which is false when the extra is absent.
 */
package app.github.search;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.explore.search.SearchActivity;

public final class IntentArgs {
    public boolean noCheckUser;

    public IntentArgs(SearchActivity activity) {
        new WeakReference(activity);
        this.noCheckUser = activity.getIntent().getBooleanExtra("ARG_NO_CHECK_USER", false);
    }
}
