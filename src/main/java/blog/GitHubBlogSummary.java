/*
 * Immutable row of a blog listing: link, date, image url, and the title both as written and
 * translated, all set once in the constructor.
 */
package blog;

import java.util.Date;

/**
 * A blog post as listed (GitHubBlogEntity without the bodies).
 */
public final class GitHubBlogSummary {
    public final String link;
    public final Date date;
    public final String imageUrl;
    public final String title;
    public final String translatedTitle;

    public GitHubBlogSummary(String link, Date date, String imageUrl, String title, String translatedTitle) {
        this.link = link;
        this.date = date;
        this.imageUrl = imageUrl;
        this.title = title;
        this.translatedTitle = translatedTitle;
    }
}
