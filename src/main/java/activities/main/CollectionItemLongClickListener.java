/*
 * Handles a long press on a collection row by opening an editor for that item. The page's
 * useLocalData flag picks EditCollectionNewActivity when true and EditCollectionActivity
 * otherwise, and either one receives the item id as text under ARG_ENTITY_ID. The listener holds
 * the fragment, its adapter and the row holder it was built for, and reads them on each press.
 */
package activities.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.majiajie.mygithub.activities.collections.edit.EditCollectionActivity;
import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity;
import me.majiajie.mygithub.activities.main.PageCollectionsFragment;
import app.github2.CollectionAdapter;

/**
 * Item长按监听
 */
public final class CollectionItemLongClickListener implements View.OnLongClickListener {

    public final PageCollectionsFragment fragment;
    public final PageCollectionsFragment.ItemAdapter adapter;
    public final PageCollectionsFragment.ItemHolder holder;

    public CollectionItemLongClickListener(PageCollectionsFragment fragment, PageCollectionsFragment.ItemAdapter adapter, PageCollectionsFragment.ItemHolder holder) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        PageCollectionsFragment pageFragment = this.fragment;

        CollectionAdapter itemAdapter = this.adapter;
        RecyclerView.ViewHolder itemHolder = this.holder;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "this$1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "$holder");
        int mode = PageCollectionsFragment.DEFAULT_MODE;

        // useLocalData must already hold a value when a row is long-pressed; unboxing a missing
        // value throws a NullPointerException.
        boolean value = ((PageCollectionsViewModel) pageFragment.viewModel).useLocalData.getValue().booleanValue();

        // A holder that is no longer bound to an adapter position, such as a row being removed,
        // yields NO_POSITION; returning false leaves the press unconsumed and opens nothing.
        if (itemHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return false;
        }
        CollectionItem item = (CollectionItem) itemAdapter.getItem(itemHolder.getBindingAdapterPosition());
        if (value) {
            // The id is passed as its String.valueOf text, so a numeric id of 42 arrives as "42";
            // both branches build the extra the same way.
            String id = String.valueOf(item.id);

            Intent intent = new Intent(pageFragment.requireContext(), EditCollectionNewActivity.class);
            intent.putExtra("ARG_ENTITY_ID", id);
            pageFragment.startActivity(intent);
        } else {
            String id2 = String.valueOf(item.id);

            Intent intent2 = new Intent(pageFragment.requireContext(), EditCollectionActivity.class);
            intent2.putExtra("ARG_ENTITY_ID", id2);
            pageFragment.startActivity(intent2);
        }
        // Returning true consumes the long press, so no ordinary click is performed when the
        // finger lifts.
        return true;
    }
}
