/*
 * Completes one crawler fetch: it frees the link's slot in activeLinks and lets the crawler start
 * the next pending link.
 */
package app.blog2;

import io.reactivex.observers.DisposableSingleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class LinkFetchCallback extends DisposableSingleObserver<String> {
    public final String $link;
    public final BlogCrawler this$0;

    public LinkFetchCallback(BlogCrawler blogCrawler, String str) {
        this.this$0 = blogCrawler;
        this.$link = str;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // A failed link is not added to doneLinks, so it can be fetched again if it is pushed
        // later.
        this.this$0.activeLinks.remove(this.$link);
        this.this$0.processNext();
    }

    @Override
    public void onSuccess(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Once recorded here, the link is skipped by processNext if it is pushed again.
        this.this$0.doneLinks.add(this.$link);
        this.this$0.activeLinks.remove(this.$link);
        BlogCrawler.startQueue(this.this$0);
    }
}
