/*
 * Shared state for an emoji sync. isSyncing marks a sync in progress and observers queues those
 * waiting on its result. EmojiSyncCallback clears the flag and drains the queue when the sync
 * ends.
 */
package app.blog2;

import app.github.GitHubApi;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.data.nordb.NorDB;

import java.util.ArrayList;

public final class SyncState {
    public final GitHubApi api;
    public boolean isSyncing;
    public final NorDB norDb;
    public final ArrayList<DisposableSingleObserver<Object>> observers;

    public SyncState(GitHubApi gitHubApiV3, NorDB norDB) {
        Intrinsics.checkNotNullParameter(gitHubApiV3, "gitHubApiV3");
        Intrinsics.checkNotNullParameter(norDB, "norDB");
        this.api = gitHubApiV3;
        this.norDb = norDB;
        this.observers = new ArrayList<>();
    }
}
