/*
 * Opens the repository's wiki in a browser. It builds the URL from the server base plus owner,
 * repository and "/wiki", so owner "owner1" and repository "repo1" give the base followed by
 * "owner1/repo1/wiki".
 */
package app.repo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;

import app.core2.ServerSetting;
import util.ActivityUtils;

public final class WikiClickListener extends Lambda implements Function1 {
    public final RepoActivity this$0;

    public WikiClickListener(RepoActivity repoActivity) {
        super(1);
        this.this$0 = repoActivity;
    }

    @Override
    public Object invoke(Object c2) {
        this.invoke((View) c2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        RepoActivity repoActivity = this.this$0;
        StringBuilder sb = new StringBuilder(ServerSetting.url("https://github.com/"));
        RepoActivity repoActivity2 = this.this$0;
        int n2 = RepoActivity.NO_FLAGS;
        // No separator is added before the owner, so any slash there must come from the value
        // returned by ServerSetting.url.
        ActivityUtils.openInBrowser(repoActivity, sb.append(repoActivity2.getStarter().ownerName).append('/').append(this.this$0.getStarter().repoName).append("/wiki").toString());
    }
}
