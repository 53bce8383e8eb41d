/*
 * Reacts to a click on a collection row by reading the item at the holder's current adapter
 * position and starting CollectionActivity from the hosting fragment. The item's id, name and
 * description go to that activity as string extras. The adapter, holder and fragment are captured
 * at construction. The typed invoke does the work, and the Object bridge lets the handler serve as
 * a one-argument Kotlin function.
 */
package me.majiajie.mygithub.activities.main;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import activities.main.CollectionItem;
import app.collections.IntentBuilder;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.collections.info.CollectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemClickHandler extends Lambda implements Function1 {

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A negative adapter position means the holder is not bound to a row when the click
        // arrives, so there is no item to open and nothing is started.
        if (this.holder.getAdapterPosition() < 0) {
            return;
        }
        CollectionItem item = (CollectionItem) this.adapter.getItem(this.holder.getAdapterPosition());
        Fragment host = this.fragment;
        String id = String.valueOf(item.id);
        String name = item.name;
        String describe;
        // A null description is passed on as an empty string, so the activity always receives a
        // non-null describe extra.
        if (item.description == null)
            describe = "";
        else
            describe = item.description;

        Intent intent = IntentBuilder.newIntentWithExtra(host.requireContext(), CollectionActivity.class, "ARG_COLLECTION_ID", id);
        intent.putExtra("ARG_COLLECTION_NAME", name);
        intent.putExtra("ARG_DESCRIBE", describe);
        host.startActivity(intent);
    }

    public CollectionItemClickHandler(PageCollectionsFragment.ItemAdapter adapter, PageCollectionsFragment.ItemHolder holder, PageCollectionsFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View) object);
        return Unit.INSTANCE;
    }

    public final PageCollectionsFragment.ItemAdapter adapter;

    public final PageCollectionsFragment.ItemHolder holder;
    public final PageCollectionsFragment fragment;
}
