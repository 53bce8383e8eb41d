/*
 * Success callback for removing a repo: it rebuilds the view model's repo list without the removed
 * entry, then posts SUCCEED to the action state. The request's result is only checked for null;
 * the captured repo info alone decides what is dropped.
 */
package collections;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import data.collection.CollectionRepoSimpleInfo;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.issue.timeline.RepoItem;

public final class RemoveRepoFromListFunction extends Lambda implements Function1 {
    public final CollectionInfoViewModel this$0;
    /**
     * The removed repo; only its id is compared.
     */
    public final CollectionRepoSimpleInfo $info;

    public RemoveRepoFromListFunction(CollectionInfoViewModel collectionInfoViewModel, CollectionRepoSimpleInfo collectionRepoSimpleInfo) {
        super(1);
        this.this$0 = collectionInfoViewModel;
        this.$info = collectionRepoSimpleInfo;
    }

    @Override
    public Object invoke(Object p1) {
        removeFromList(p1);
        return Unit.INSTANCE;
    }

    /**
     * Keeps each pair whose first element has a different id, so every entry with the removed id
     * goes. For ids 1, 2, 3 and a removed id 2, the new list is 1, 3. A null current list stays
     * null.
     */
    public final void removeFromList(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData mutableLiveData = this.this$0.reposLiveData;
        List<Pair<CollectionRepoSimpleInfo, RepoItem>> value = this.this$0.reposLiveData.getValue();
        Collection collection = null;
        if (!(value == null)) {
            collection = new ArrayList();
            for (Object element : value) {
                CollectionRepoSimpleInfo collectionRepoSimpleInfo = this.$info;
                if (((CollectionRepoSimpleInfo) ((Pair) element).getFirst()).getId() != collectionRepoSimpleInfo.getId()) {
                    collection.add(element);
                }
            }
        }
        // A new list object is set rather than the old one being edited, and it is set before
        // SUCCEED is posted.
        mutableLiveData.setValue(collection);
        this.this$0.actionStateLiveData.setValue(new Resource2(ResourceState.SUCCEED, null, 2));
    }
}
