package app.paging;

import android.content.Context;

import app.core2.ServerSetting;
import util.ActivityUtils;

/**
 * Shares a repository's page, at the given ref when there is one.
 */
public final class ShareUtils {

    public static void share(Context context, String repoName, String ownerName, String refName) {
        String url = ServerSetting.url("https://github.com/") + ownerName + "/" + repoName + (refName == null ? "" : "/tree/" + refName);
        ActivityUtils.shareText(context, url, "Share repo");
    }
}
