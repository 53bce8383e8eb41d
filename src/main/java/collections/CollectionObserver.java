/*
 * Routes the collection screen's LiveData updates to its views, with one class serving three
 * streams and kind choosing the branch. Kind 0 hands the repo list to the adapter. Kind 1 binds
 * load events to the load view and the list through LoadEventBinder, with a callback that toasts
 * messages. Any other kind shows or hides the activity's removing dialog according to the action
 * state.
 */
package collections;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.github2.CollectionAdapter;
import app.ui.loading.LoadEvent;
import loading.LoadEventBinder;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.collections.info.CollectionActivity;
import me.majiajie.mygithub.helper.LoadState;
import me.majiajie.mygithub.view.LoadDataView;

public final class CollectionObserver implements Observer {
    // 0: repo list, 1: load state, otherwise: state of the remove action.
    public final int kind;
    /**
     * Every branch updates this activity's views.
     */
    public final CollectionActivity activity;

    public CollectionObserver(CollectionActivity collectionActivity, int i) {
        this.kind = i;
        this.activity = collectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0:
                CollectionActivity collectionActivity = this.activity;
                int i = CollectionActivity.INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                // The whole list replaces the adapter's data on each change, with
                // LoadState.NO_ENABLE as its load state.
                CollectionAdapter.setData$default(collectionActivity.adapter, (List) obj, LoadState.NO_ENABLE, null, 4, null);
                return;
            case 1:
                CollectionActivity collectionActivity2 = this.activity;
                int i2 = CollectionActivity.INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(collectionActivity2, "this$0");
                Resource2 resource2 = (Resource2) obj;
                // A null resource is ignored, so clearing the LiveData leaves the views as they
                // are.
                if (!(resource2 == null)) {
                    // The load view comes from a lazy holder and is created on first access.
                    Object value = collectionActivity2.loadViewLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-mViewLoad>(...)");
                    // Passes the resource's message, plus a callback that shows strings as toasts
                    // through the activity.
                    LoadEventBinder.bind((LoadEvent) resource2.state, (LoadDataView) value, collectionActivity2.getRecycler(), null, resource2.message, 2131820662, new ActivityMessageFunction(collectionActivity2));
                    return;
                }
                return;
            default:
                CollectionActivity collectionActivity3 = this.activity;
                int i3 = CollectionActivity.INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(collectionActivity3, "this$0");
                Resource2 resource22 = (Resource2) obj;
                ResourceState resourceState = null;
                if (!(resource22 == null)) {
                    resourceState = (ResourceState) resource22.state;
                }
                if (resourceState != null) {
                    // Ordinal plus one: the first declared state shows the removing dialog, the
                    // second hides it, the third hides it and toasts the message, and any later
                    // state is ignored.
                    int i4 = resourceState.ordinal() + 1;
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 == 3) {
                                collectionActivity3.hideLoading();
                                collectionActivity3.showToast(resource22.message);
                                return;
                            }
                            return;
                        }
                        collectionActivity3.hideLoading();
                        return;
                    } else {
                        // The dialog text is read from a string resource each time loading starts.
                        String string = collectionActivity3.getString(R.string.collections_action_removing);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.collections_action_removing)");
                        collectionActivity3.showLoading(string);
                    }
                }
                return;
        }
    }
}
