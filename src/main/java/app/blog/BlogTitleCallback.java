/*
 * Kotlin one-argument function that shows the received string as a toast through BlogActivity.
 */
package app.blog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import me.majiajie.mygithub.activities.explore.blog.BlogActivity;

/**
 * 将字符串交给 BlogActivity 处理的回调函数
 */
public final class BlogTitleCallback extends Lambda implements Function1 {

    public final BlogActivity activity;

    public BlogTitleCallback(BlogActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Generic entry point: casts the argument to String, so any other type throws
     * ClassCastException, then returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final String message) {
        activity.showToast(message);
    }

}
