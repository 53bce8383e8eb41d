/*
 * Mutable state of the load-more footer: the current LoadState and, for the ERROR state, the
 * failure whose message is shown. Adapters and models change loadMoreState in place when loading
 * starts.
 */
package app.github2;

import me.majiajie.mygithub.helper.LoadState;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreBean {
    public void setLoadMoreState(LoadState state) {
        // Rejects null, so the state is never null after construction.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.loadMoreState = state;
    }

    public LoadMoreBean(LoadState loadMoreState, Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(loadMoreState, "loadMoreState");
        this.loadMoreState = loadMoreState;
        this.error = error;
    }

    public LoadMoreBean() {
        // Starts in DONE with no error, so the first bind of a footer using it requests a page.
        this(LoadState.DONE, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LoadMoreBean)) {
            return false;
        } else {
            LoadMoreBean other = (LoadMoreBean) object;
            // Two beans are equal when both state and error are equal; the error is compared with
            // the throwable's own equals.
            return Intrinsics.areEqual(this.loadMoreState, other.loadMoreState) && Intrinsics.areEqual(this.error, other.error);
        }
    }

    @Override
    public int hashCode() {
        // For example, a state hash h and a null error give h * 31.
        int result = this.loadMoreState.hashCode() * 31;
        Throwable error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoadMoreBean(loadMoreState=");
        builder.append(this.loadMoreState);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }

    public LoadState loadMoreState;
    public Throwable error;
}
