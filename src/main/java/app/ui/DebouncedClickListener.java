/*
 * Click listener that forwards a click to the wrapped function only when enough time has passed
 * since the last forwarded click.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int intervalMillis;
    public final Function1<? super View, Unit> listener;
    public long lastClickTime;

    public DebouncedClickListener(int i, Function1<? super View, Unit> listener) {
        this.intervalMillis = i;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicks within intervalMillis of the last handled one are ignored.
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. With an interval of 500, last at
        // 1000, clicks at 1400 or 1500 are dropped and one at 1501 runs. Dropped clicks don't move
        // the window.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            this.lastClickTime = currentTimeMillis;
            this.listener.invoke(v);
        }
    }
}
