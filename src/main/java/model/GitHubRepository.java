/*
 * Read-only holder of one release's tag, notes and download links; nothing in this class sets the
 * fields.
 */
package model;

import java.util.List;

/**
 * A GitHub release (REST): its tag, notes and attached files.
 */
public class GitHubRepository {
    private String tag_name;
    private String body;
    private List<Asset> assets;

    public String getTag_name() {
        return tag_name;
    }

    /**
     * Returns the release notes held in body.
     */
    public String getMessage() {
        return body;
    }

    public List<Asset> getAssets() {
        return assets;
    }

    public static class Asset {
        private String browser_download_url;

        public String getBrowser_download_url() {
            return browser_download_url;
        }
    }
}
