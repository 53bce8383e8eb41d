/*
 * Reads the blog link that the detail activity received as its "ARG_BLOG_LINK" intent extra.
 */
package app.blog;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.explore.blog.BlogInfoActivity;

/**
 * 博客详情页面传递参数
 */
public final class BlogInfoArgs {

    public String blogLink;
    
    public BlogInfoArgs(final BlogInfoActivity activity) {
        new WeakReference<>(activity);
        // Null when the intent carries no such extra.
        blogLink = activity.getIntent().getStringExtra("ARG_BLOG_LINK");
    }
}
