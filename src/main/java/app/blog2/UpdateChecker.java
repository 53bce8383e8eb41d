/*
 * Holds the app's update-check state and decides at construction whether a stored earlier result
 * can be reused. The constructor reads the last stored release tag and APK path from
 * SettingsStore. If that tag is newer than the built-in 2.1.0 and a path is stored, it posts
 * HAS_NEW or DOWNLOAD_SUCCEED directly; otherwise it calls checkUpdate. checkUpdate posts CHECKING
 * and hands a CheckRequest to the lazily created ParamMap, and CheckRequest later writes results
 * back through getState. isNewerVersion serves both paths.
 */
package app.blog2;

import androidx.lifecycle.MutableLiveData;
import app.github.GitHubApi;
import kotlin.Lazy;
import app.github2.ParamMap;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import app.core2.SettingsStore;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class UpdateChecker {

    public final GitHubApi repository;
    /**
     * Both delegates build their object on the first getValue; the constructor's getState or
     * checkUpdate call is what first creates the LiveData.
     */
    public final Lazy releaseCache$delegate = LazyKt.lazy(ReleaseMapFactory.INSTANCE);
    public final Lazy stateData$delegate = LazyKt.lazy(StateLiveDataFactory.INSTANCE);

    public UpdateChecker(GitHubApi repository) {
        this.repository = repository;
        SettingsStore settings = SettingsStore.instance;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String currentVersion = settings.getLastVersionName();
        boolean hasDownload = false;
        if (this.isNewerVersion(currentVersion)) {
            SettingsStore pathSettings = SettingsStore.instance;
            if (pathSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The default is an empty string, which the blank check below treats as no pending
            // download.
            String downloadPath = pathSettings.store.getString("VALUE_LAST_APK_DOWNLOAD_PATH", "");
            Intrinsics.checkNotNull(downloadPath);
            if (!StringsKt.isBlank(downloadPath)) {
                hasDownload = true;
            }
        }

        if (hasDownload) {
            SettingsStore successSettings = SettingsStore.instance;
            if (successSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The success flag defaults to false, so a missing flag reports HAS_NEW.
            UpdateStatus status = successSettings.store.getBoolean("VALUE_LAST_APK_DOWNLOAD_SUCCESS", false) ? UpdateStatus.DOWNLOAD_SUCCEED : UpdateStatus.HAS_NEW;
            // defaults 10 resets the message and progress, and the stored tag becomes
            // lastVersionName.
            this.getState().setValue(new UpdateState(status, null, currentVersion, 0.0F, 10));
        } else {
            this.checkUpdate();
        }

    }

    public final MutableLiveData<UpdateState> getState() {
        return (MutableLiveData<UpdateState>) this.stateData$delegate.getValue();
    }

    public final void checkUpdate() {
        // defaults 14 sets bits 2, 4 and 8, giving an empty message, version 2.1.0 and progress 0;
        // the state turns CHECKING before the request is handed off.
        this.getState().setValue(new UpdateState(UpdateStatus.CHECKING, null, null, 0.0F, 14));
        ((ParamMap) this.releaseCache$delegate.getValue()).load("checkUpdate", null, new CheckRequest(this));
    }

    // Compares the dotted numeric parts of the given version against the built-in version "2.1.0".
    public final boolean isNewerVersion(String version) {
        // An identical string is never newer, so equality returns before any parsing.
        if (Intrinsics.areEqual("2.1.0", version)) {
            return false;
        }

        ArrayList<Integer> remote = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split("2.1.0", new String[]{"."}, false, 0)) {
            Integer number = StringsKt.toIntOrNull(part);
            if (number != null) {
                remote.add(number);
            }
        }

        ArrayList<Integer> local = new ArrayList<>();
        // Parts that are not plain integers are dropped, so a tag like v2.2.0 parses as [2, 0]
        // because v2 fails toIntOrNull; it then compares to [2, 1, 0] as deltas [0, -1] and is not
        // newer.
        for (String part : (Iterable<String>) StringsKt.split(version, new String[]{"."}, false, 0)) {
            Integer number = StringsKt.toIntOrNull(part);
            if (number != null) {
                local.add(number);
            }
        }

        // If either side has no numeric part, nothing can be compared and the result is false.
        if (remote.isEmpty() || local.isEmpty()) {
            return false;
        }

        // The argument has no more parts than the built-in; the first part that differs decides.
        // "2.2.0" gives deltas [0,1,0], so it is newer; "3.0.0" gives [1,-1,0], newer; "2.1" gives
        // [0,0], so it is not.
        if (remote.size() >= local.size()) {
            ArrayList<Integer> delta = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(local, 10));
            Iterator<Integer> iterator = local.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Integer item = iterator.next();
                // A negative index would mean the counter overflowed past Integer.MAX_VALUE; this
                // guard throws instead of indexing with it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                delta.add(item.intValue() - remote.get(index).intValue());
                index++;
            }

            Iterator<Integer> deltaIterator = delta.iterator();
            while (deltaIterator.hasNext()) {
                int d = deltaIterator.next().intValue();
                if (d != 0) {
                    return d > 0;
                }
            }

            // Reaching here means every delta was zero, so the sum is 0 and the result is false.
            Intrinsics.checkNotNullParameter(delta, "$this$sum");
            Iterator<Integer> sumIterator = delta.iterator();
            int sum = 0;
            while (sumIterator.hasNext()) {
                sum += sumIterator.next().intValue();
            }
            return sum > 0;
        }

        ArrayList<Integer> delta = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remote, 10));
        Iterator<Integer> iterator = remote.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Integer item = iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            delta.add(local.get(index).intValue() - item.intValue());
            index++;
        }

        Iterator<Integer> deltaIterator = delta.iterator();
        while (deltaIterator.hasNext()) {
            int d = deltaIterator.next().intValue();
            if (d != 0) {
                return d > 0;
            }
        }
        return true;
    }
}
