package blog;

/**
 * One GitHub emoji (table GitHubEmojisEntity): its name and image url.
 */
public final class Emoji {
    public final String name;
    public final String url;

    public Emoji(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
