/*
 * Click handler on the About screen that downloads the update package whose URL the last update
 * check saved in settings. invoke switches the repository's shared update state to DOWNLOADING and
 * enqueues an OkHttp call on the application's client. The callback then streams the body into a
 * file under the app's files directory and posts progress, success or failure to that same
 * MutableLiveData, which the screen observes.
 */
package listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.blog2.UpdateState;
import app.blog2.UpdateStatus;
import app.core.BaseApplication;
import app.core2.SettingsStore;
import app.ui.ToolbarUtils;
import data.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.settings.AboutActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 有新版本：下载检查更新时保存的安装包，进度、成功和失败都写入检查更新的状态
 */
public final class OpenReleaseListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final AboutActivity activity;

    public OpenReleaseListener(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        MutableLiveData<UpdateState> state = ToolbarUtils.getRepository(activity).orgModel.getState();
        // Precondition: the state already holds a value. Its lastVersionName is carried into every
        // state posted below, so the version shown never changes mid-download.
        String version = state.getValue().lastVersionName;
        // Set here on the main thread so the screen shows DOWNLOADING before the first byte.
        state.setValue(new UpdateState(UpdateStatus.DOWNLOADING, null, version, 0.0F, 10));
        // The file installApk hands to the installer.
        File file = new File(activity.getFilesDir(), "download/" + AppConfig.instance.getApkName() + ".apk");
        // The download URL is the one stored in settings by the last update check.
        Request request = new Request.Builder().url(SettingsStore.instance.store.getString("VALUE_LAST_APK_DOWNLOAD_PATH", "")).build();
        ((BaseApplication) activity.getApplication()).getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's background thread, hence postValue; progress drops back to 0
                // and the exception message becomes the state's message.
                state.postValue(new UpdateState(UpdateStatus.DOWNLOAD_ERROR, e.getMessage(), version, 0.0F, 8));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body whether the copy finishes or throws.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply becomes an IOException so it takes the same failure path
                        // as a network error, e.g. code 404 with message Not Found gives the
                        // message "404 Not Found".
                        throw new IOException(response.code() + " " + response.message());
                    }
                    // Creates the download directory on first use; without it FileOutputStream
                    // would fail.
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        // Progress is posted after each chunk of up to 8192 bytes; e.g. for a
                        // 1,000,000-byte body the first full chunk posts 8192 / 1000000 ≈ 0.008.
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            done += read;
                            // The fraction of the body's Content-Length written so far, or 0 when the length is unknown.
                            state.postValue(new UpdateState(UpdateStatus.DOWNLOADING, null, version, body.contentLength() > 0 ? (float) done / body.contentLength() : 0.0F, 2));
                        }
                    }
                    // The flag is set only after the whole body has been written and both streams
                    // closed, so an interrupted copy does not set it here.
                    SettingsStore.instance.store.putBoolean("VALUE_LAST_APK_DOWNLOAD_SUCCESS", true);
                    state.postValue(new UpdateState(UpdateStatus.DOWNLOAD_SUCCEED, null, version, 0.0F, 10));
                } catch (IOException e) {
                    // Copy and HTTP errors go through onFailure so they post DOWNLOAD_ERROR just
                    // like a failed connection.
                    onFailure(call, e);
                }
            }
        });
        // Returns right after enqueueing; the outcome arrives only through the state.
        return Unit.INSTANCE;
    }
}
