package app.ui;

import android.view.View;

import app.function.l_2;

import t8.m_2;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int intervalMillis;
    public final l_2<View, m_2> listener;
    public long lastClickTime;

    public DebouncedClickListener(int i, l_2<? super View, m_2> listener) {
        this.intervalMillis = i;
        this.listener = (l_2<View, m_2>) listener;
    }

    @Override
    public void onClick(View v) {
        b3.a_2.g(v, "v");
        // Clicks within intervalMillis of the last handled one are ignored.
        long currentTimeMillis = System.currentTimeMillis();
        // Strict comparison: with a 500 ms interval and the last click at 1000, a click at 1500 is
        // ignored and one at 1501 runs.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            // Ignored clicks leave the window unchanged.
            this.lastClickTime = currentTimeMillis;
            this.listener.invoke(v);
        }
    }
}
