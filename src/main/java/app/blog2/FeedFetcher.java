/*
 * Fetches one blog category's feed and stores it. invoke requests the category's subscribe path
 * from gitHubBlog, maps the response body through fetchFeed and delivers the outcome to the given
 * observer. fetchFeed parses the body as a syndication feed with Rome and inserts entries whose
 * link is not yet stored. It then records a category row for each entry that has a link and
 * updated date. Any exception thrown by fetchFeed reaches the observer's onError through the map
 * step.
 */
package app.blog2;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.RxExtensionsKt;
import blog.BlogCategory;
import blog.GitHubBlogDao;
import blog.GitHubBlogEntity;
import blog.GitHubBlogTypeEntity;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FeedFetcher extends Lambda implements Function1 {
    /**
     * Category whose subscribe path is requested and which is written into every category row.
     */
    public final BlogCategory $type;
    public final BlogCrawler this$0;

    public FeedFetcher(BlogCrawler blogCrawler, BlogCategory blogCategory) {
        super(1);
        this.this$0 = blogCrawler;
        this.$type = blogCategory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((DisposableSingleObserver<Object>) o);
        return Unit.INSTANCE;
    }

    // Parses the feed, stores entries not yet known and records their category.
    public static Object fetchFeed(BlogCrawler crawler, BlogCategory type, ResponseBody it) throws Exception {
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList<GitHubBlogEntity> blogs = new ArrayList<>();
        // A parse failure throws here before any insert, failing the whole call.
        SyndFeed feed = new SyndFeedInput().build(new XmlReader(it.byteStream()));
        List<SyndEntry> entries = feed.getEntries();
        Intrinsics.checkNotNullExpressionValue(entries, "feed.entries");
        for (SyndEntry entry : entries) {
            try {
                GitHubBlogDao dao = crawler.norDb.blogDao();
                String link = entry.getLink();
                Intrinsics.checkNotNullExpressionValue(link, "entry.link");
                // Each link is looked up on its own; an entry already stored is not reinserted,
                // though it still gets a category row below.
                if (dao.findByLink(link) == null) {
                    String entryLink = entry.getLink();
                    Intrinsics.checkNotNullExpressionValue(entryLink, "entry.link");
                    Date updatedDate = entry.getUpdatedDate();
                    Intrinsics.checkNotNullExpressionValue(updatedDate, "entry.updatedDate");
                    String title = entry.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "entry.title");
                    // An entry with an empty contents list throws IndexOutOfBoundsException here
                    // and is skipped by the catch.
                    String value = entry.getContents().get(0).getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "entry.contents[0].value");
                    // The three empty strings fill fields the feed does not supply.
                    blogs.add(new GitHubBlogEntity(entryLink, updatedDate, "", title, value, "", ""));
                }
            } catch (Throwable e) {
                // entries lacking required fields are skipped
            }
        }
        // New posts go in as one batch, and the insert is skipped when none are new.
        if (!blogs.isEmpty()) {
            crawler.norDb.blogDao().insertEntities(blogs);
        }
        List<SyndEntry> allEntries = feed.getEntries();
        Intrinsics.checkNotNullExpressionValue(allEntries, "feed.entries");
        if (!allEntries.isEmpty()) {
            GitHubBlogDao dao = crawler.norDb.blogDao();
            List<SyndEntry> typedEntries = feed.getEntries();
            Intrinsics.checkNotNullExpressionValue(typedEntries, "feed.entries");
            // Capacity is the entry count; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            ArrayList<GitHubBlogTypeEntity> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typedEntries, 10));
            // There is no per-entry catch here. An entry without a link or updated date throws and
            // would fail the call after the new posts are inserted, so such entries are skipped first.
            for (SyndEntry entry : typedEntries) {
                if (entry.getLink() == null || entry.getUpdatedDate() == null) {
                    continue;
                }
                String link = entry.getLink();
                Intrinsics.checkNotNullExpressionValue(link, "blog.link");
                Date updatedDate = entry.getUpdatedDate();
                Intrinsics.checkNotNullExpressionValue(updatedDate, "blog.updatedDate");
                types.add(new GitHubBlogTypeEntity(type, link, updatedDate));
            }
            // Category rows cover every entry with a link and date, not only the newly inserted
            // ones. For example, a feed of three entries with one new post inserts one post and
            // three category rows.
            dao.insertTypes(types);
        }
        // A fresh Object serves only as the success value; callers learn nothing about which rows
        // were inserted.
        return new Object();
    }

    public final void invoke(DisposableSingleObserver<Object> obs) {
        Intrinsics.checkNotNullParameter(obs, "obs");
        // A new request is made on every invoke; nothing from earlier calls is reused here.
        Single map = this.this$0.gitHubBlog.getPosts(this.$type.getSubscribe_path()).map(it -> fetchFeed(this.this$0, this.$type, (ResponseBody) it));
        Intrinsics.checkNotNullExpressionValue(map, "gitHubBlog.getPosts(type…y()\n                    }");
        RxExtensionsKt.subscribeObserver(map, obs);
    }
}
