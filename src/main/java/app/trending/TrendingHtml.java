package app.trending;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.List;

/**
 * The rows of a github.com trending page (repositories or developers).
 */
public final class TrendingHtml {
    public static List<Element> findArticles(Document document) {
        return document.select("article.Box-row");
    }
}
