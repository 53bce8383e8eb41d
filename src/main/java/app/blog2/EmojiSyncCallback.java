/*
 * Finishes an emoji sync recorded in the shared SyncState. Either outcome clears the updating flag
 * in settings and isSyncing, forwards the result to each queued observer that is not disposed,
 * then empties the queue so the next sync starts with no waiters.
 */
package app.blog2;

import app.core2.SettingsStore;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Iterator;

public final class EmojiSyncCallback extends DisposableSingleObserver<Object> {
    public final SyncState $state;

    public EmojiSyncCallback(SyncState syncState) {
        this.$state = syncState;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        SettingsStore.instance.setEmojisUpdating(false);
        this.$state.isSyncing = false;
        Iterator<DisposableSingleObserver<Object>> it = this.$state.observers.iterator();
        while (it.hasNext()) {
            DisposableSingleObserver<Object> uiTask = it.next();
            // Disposed observers get nothing but are still removed by the clear below.
            if (!uiTask.isDisposed()) {
                uiTask.onError(e);
            }
        }
        this.$state.observers.clear();
    }

    @Override
    public void onSuccess(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SettingsStore.instance.setEmojisUpdating(false);
        this.$state.isSyncing = false;
        // Only success stamps the update time, in epoch milliseconds; a failure leaves the
        // previous stamp in place.
        SettingsStore.instance.store.putLong("VALUE_EMOJIS_UPDATED_AT", new Date().getTime());
        Iterator<DisposableSingleObserver<Object>> it = this.$state.observers.iterator();
        while (it.hasNext()) {
            DisposableSingleObserver<Object> uiTask = it.next();
            if (!uiTask.isDisposed()) {
                uiTask.onSuccess(t);
            }
        }
        this.$state.observers.clear();
    }
}
