/*
 * Deferred lookup of the load-error TextView in a load-more row view;
 * LoadMoreAdapter.LoadMoreViewHolder wraps it in a Lazy so findViewById runs on first use only.
 */
package app.github2;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoadErrorTextFinder extends Lambda<TextView> implements Function0<TextView> {
    public LoadErrorTextFinder(View itemView) {
        super(0);
        this.$itemView = itemView;
    }

    @Override
    public final android.widget.TextView invoke() {
        return (TextView) this.$itemView.findViewById(2131231575);
    }

    public final View $itemView;
}
