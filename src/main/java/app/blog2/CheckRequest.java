/*
 * Runs one update check and turns its outcome into UpdateState values on the checker's LiveData.
 * invoke fetches the latest release through the checker's GitHubApi on the io scheduler and
 * switches results to the Android main thread. One CheckCallbacks instance routes each release to
 * onReleaseMapped, and a second routes errors to onCheckError before the caller's observer
 * receives them. The release passes through unchanged, so the observer gets the same object the
 * state was built from.
 */
package app.blog2;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.GitHubRepository;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import app.core2.SettingsStore;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import kotlin.text.StringsKt;

public final class CheckRequest extends Lambda implements Function1 {
   public final UpdateChecker checker;

   public CheckRequest(UpdateChecker checker) {
      super(1);
      this.checker = checker;
   }

   public final void invoke(DisposableSingleObserver<GitHubRepository> obs) {
      Intrinsics.checkNotNullParameter(obs, "obs");
      Single release = this.checker.repository.getLatestRelease("example-owner", "mygithub-issues").subscribeOn(Schedulers.io());
      Scheduler mainThread = AndroidSchedulers.mainThread();
      Objects.requireNonNull(release);
      // Switching to the main thread before map and doOnError means both callbacks run there,
      // which MutableLiveData.setValue requires.
      SingleObserveOn observed = new SingleObserveOn<>(release, mainThread);
      CheckCallbacks mapper = new CheckCallbacks(this.checker, 0);
      SingleMap mapped = new SingleMap<>(observed, mapper);
      CheckCallbacks errorCallback = new CheckCallbacks(this.checker, 1);
      // doOnError wraps the map step, so it also sees an exception thrown inside onReleaseMapped,
      // not only request failures; the error still reaches obs afterwards.
      new SingleDoOnError<>(mapped, errorCallback).subscribe(obs);
   }

   private static final GitHubRepository onReleaseMapped(UpdateChecker this$0, GitHubRepository it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      String tagName = it.getTag_name();
      Intrinsics.checkNotNullExpressionValue(tagName, "it.tag_name");
      boolean hasDownload = false;
      // A release counts only when its tag is newer than the built-in version and its first asset
      // has a non-blank download URL; later assets are ignored.
      if (this$0.isNewerVersion(tagName)) {
         List<GitHubRepository.Asset> assets = it.getAssets();
         String downloadUrl = null;
         GitHubRepository.Asset asset;
         if (assets != null && (asset = (GitHubRepository.Asset) CollectionsKt.firstOrNull(assets)) != null) {
            downloadUrl = asset.getBrowser_download_url();
         }
         if (downloadUrl != null && !StringsKt.isBlank(downloadUrl)) {
            hasDownload = true;
         }
      }

      UpdateStatus status;
      if (hasDownload) {
         SettingsStore settings = SettingsStore.instance;
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
         }
         String versionName = it.getTag_name();
         Intrinsics.checkNotNullExpressionValue(versionName, "it.tag_name");
         Intrinsics.checkNotNullParameter(versionName, "value");
         // Records the release tag and the first asset's URL so a later UpdateChecker constructor
         // can restore HAS_NEW without a network call.
         settings.store.putString("VALUE_LAST_VERSION_NAME", versionName);
         SettingsStore pathSettings = SettingsStore.instance;
         if (pathSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
         }
         List<GitHubRepository.Asset> assets = it.getAssets();
         // The empty fallback is only a null guard, because hasDownload already proved the first
         // asset's URL is non-blank.
         String downloadPath = "";
         if (assets != null) {
            GitHubRepository.Asset asset = (GitHubRepository.Asset) CollectionsKt.firstOrNull(assets);
            if (asset != null) {
               String url = asset.getBrowser_download_url();
               if (url != null) {
                  downloadPath = url;
               }
            }
         }

         Intrinsics.checkNotNullParameter(downloadPath, "value");
         pathSettings.store.putString("VALUE_LAST_APK_DOWNLOAD_PATH", downloadPath);
         status = UpdateStatus.HAS_NEW;
      } else {
         status = UpdateStatus.NO_NEW;
      }

      MutableLiveData<UpdateState> state = this$0.getState();
      String lastVersionName = it.getTag_name();
      Intrinsics.checkNotNullExpressionValue(lastVersionName, "it.tag_name");
      // defaults 10 sets bits 2 and 8, so the message becomes an empty string and the progress 0,
      // while the status and tag name are kept.
      state.setValue(new UpdateState(status, null, lastVersionName, 0.0F, 10));
      // Returning the input unchanged makes the map step a pass-through whose only effect is the
      // state and settings writes.
      return it;
   }

   private static final void onCheckError(UpdateChecker this$0, Throwable it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      MutableLiveData<UpdateState> state = this$0.getState();
      UpdateStatus status = UpdateStatus.CHECK_ERROR;
      String message = it.getMessage();
      if (message == null) {
         message = "Unkonw error";
      }

      // defaults 12 sets bits 4 and 8, so lastVersionName falls back to the built-in 2.1.0 and the
      // progress to 0, while the message is kept.
      UpdateState errorState = new UpdateState(status, message, null, 0.0F, 12);
      state.setValue(errorState);
   }

   public static GitHubRepository mapRelease(UpdateChecker checker, GitHubRepository release) {
      return onReleaseMapped(checker, release);
   }

   public static void handleError(UpdateChecker checker, Throwable e) {
      onCheckError(checker, e);
   }

   /**
    * Function1 entry point: it casts the argument to the observer and returns Unit.
    */
   @Override
   public Object invoke(Object o) {
      invoke((DisposableSingleObserver) o);
      return Unit.INSTANCE;
   }
}
