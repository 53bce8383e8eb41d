/*
 * Toggles one collection's selection when its row is clicked. The collection is read from the
 * adapter's list at the holder's index. Its id is added to or removed from the dialog's
 * selectList, and the row checkbox is set to match.
 */
package app.repo;

import android.view.View;

import data.collection.CollectionSimpleInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxClickListener extends Lambda implements Function1 {
    public final RepoCollectDialog.CollectionAdapter this$0;
    public final RepoCollectDialog.CollectionViewHolder $holder;
    public final RepoCollectDialog this$1;

    public CheckBoxClickListener(RepoCollectDialog.CollectionAdapter collectionAdapter, RepoCollectDialog.CollectionViewHolder collectionViewHolder, RepoCollectDialog repoCollectDialog) {
        super(1);
        this.this$0 = collectionAdapter;
        this.$holder = collectionViewHolder;
        this.this$1 = repoCollectDialog;
    }

    @Override
    public Object invoke(Object c2) {
        // Generic Function1 entry point: casts the argument to the clicked View and returns Unit,
        // as Kotlin lambdas must.
        this.invoke((View) c2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        CollectionSimpleInfo info = this.this$0.collections.get(this.$holder.g());
        // Checking contains before add means a click never adds an id that is already in
        // selectList, and the checkbox always ends in the state the list now holds.
        if (this.this$1.selectList.contains(info.getId())) {
            this.this$1.selectList.remove(info.getId());
            this.$holder.getCheckbox().setChecked(false);
        } else {
            this.this$1.selectList.add(info.getId());
            this.$holder.getCheckbox().setChecked(true);
        }
    }
}
