/*
 * Crawls blog links with at most five fetches in flight. Links wait on the pending stack.
 * processNext moves one link into activeLinks and subscribes a LinkFetchCallback for it. That
 * callback takes the link out of activeLinks, adding it to doneLinks on success, and then calls
 * processNext again, so each finished fetch pulls in the next link.
 */
package app.blog2;

import service.GitHubBlog;
import app.github.mapping.ResponseMapper;
import app.github.mapping.UiCallback;
import app.github2.ParamMap;
import io.reactivex.Single;
import app.ui.RxExtensionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.data.nordb.NorDB;

import java.util.ArrayList;
import java.util.Stack;

public final class BlogCrawler {
    public final ArrayList<String> activeLinks;
    public final ArrayList<String> doneLinks;
    public final GitHubBlog gitHubBlog;
    public final Lazy<ParamMap<String, Object>> lazyMap;
    public final NorDB norDb;
    /**
     * Last-in, first-out: the link pushed most recently is fetched first.
     */
    public final Stack<String> pending = new Stack<>();

    public BlogCrawler(GitHubBlog gitHubBlog, NorDB norDB) {
        Intrinsics.checkNotNullParameter(gitHubBlog, "gitHubBlog");
        Intrinsics.checkNotNullParameter(norDB, "norDB");
        this.gitHubBlog = gitHubBlog;
        this.norDb = norDB;
        this.lazyMap = LazyKt.lazy(CrawlerMapFactory.INSTANCE);
        this.activeLinks = new ArrayList<>();
        this.doneLinks = new ArrayList<>();
    }

    // Starts the next pending link while fewer than five are in flight.
    public final void processNext() {
        String pop;
        // Returns without work in three cases: five links are already active, the stack is empty,
        // or the popped element is null (that null is still consumed).
        if (this.activeLinks.size() >= 5 || this.pending.empty() || (pop = this.pending.pop()) == null) {
            return;
        }
        if (!this.doneLinks.contains(pop) && !this.activeLinks.contains(pop)) {
            this.activeLinks.add(pop);
            Single map = Single.just(pop).map(ResponseMapper.FETCH_DOCUMENT).map(new UiCallback(this));
            Intrinsics.checkNotNullExpressionValue(map, "just(link)\n             \u2026p.first\n                }");
            RxExtensionsKt.subscribeObserver(map, new LinkFetchCallback(this, pop));
            return;
        }
        // A link that is already done or in flight is dropped and the next one is tried, so
        // recursion depth grows with the number of consecutive duplicates.
        processNext();
    }

    public static final void startQueue(BlogCrawler blogCrawler) {
        blogCrawler.processNext();
    }
}
