/*
 * Handles a click on a library row by reading the row's current position, fetching that
 * PageInfoInput from the adapter's list and starting LicenseActivity. The entry is passed in the
 * intent as the ARG_BEAN extra.
 */
package me.majiajie.mygithub.activities.settings;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 点击显示对应的 Open Source 的 License
 */
public final class OpenLicenseClickListener extends Lambda implements Function1 {

    public final ListOpenSourceActivity activity;
    public final ListOpenSourceActivity.OpenSourceAdapter adapter;
    public final ListOpenSourceActivity.OpenSourceViewHolder holder;

    public OpenLicenseClickListener(ListOpenSourceActivity activity, ListOpenSourceActivity.OpenSourceAdapter adapter, ListOpenSourceActivity.OpenSourceViewHolder holder) {
        super(1);
        this.activity = activity;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Intent intent = new Intent(activity, LicenseActivity.class);
        // The position is read at click time, so the row opens the entry it currently shows.
        intent.putExtra("ARG_BEAN", adapter.items.get(holder.getLayoutPosition()));
        activity.startActivity(intent);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for anything that is not a View, and the Unit
        // return satisfies Function1.
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
