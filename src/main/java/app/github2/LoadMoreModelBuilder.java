/*
 * Fluent setters for the load-more model; each returns the builder so calls can be chained.
 */
package app.github2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface LoadMoreModelBuilder {

    LoadMoreModelBuilder setLoadMoreBean(LoadMoreBean loadMoreBean);

    LoadMoreModelBuilder setLoadMoreListener(Function0<Unit> listener);

    LoadMoreModelBuilder setHint(CharSequence hint);
}
