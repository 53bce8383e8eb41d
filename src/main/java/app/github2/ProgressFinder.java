/*
 * Deferred lookup of the loading ProgressBar in a load-more row view;
 * LoadMoreAdapter.LoadMoreViewHolder wraps it in a Lazy so the search runs once.
 */
package app.github2;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProgressFinder extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    public ProgressFinder(View itemView) {
        super(0);
        this.$itemView = itemView;
    }

    @Override
    public final android.widget.ProgressBar invoke() {
        return (ProgressBar) this.$itemView.findViewById(2131231360);
    }

    public final View $itemView;
}
