package listener;

import android.view.View;

import app.core2.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.settings.AboutActivity;

/**
 * 有新版本：打开检查更新时保存的安装包下载地址
 */
public final class OpenReleaseListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final AboutActivity activity;

    public OpenReleaseListener(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        String url = SettingsStore.instance.store.getString("VALUE_LAST_APK_DOWNLOAD_PATH", "");
        activity.mLinkOpener.getValue().openUrl(url, null);
        return Unit.INSTANCE;
    }
}
