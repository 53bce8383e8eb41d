/*
 * Sets up the Umeng analytics SDK at application start: pre-init, automatic page collection and
 * disabled logging always run, while the full init waits for the stored privacy flag.
 */
package me.majiajie.mygithub;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.core.BaseApplication;

import app.core2.SettingsStore;

public final class APP extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        UMConfigure.preInit(
                this,
                "YOUR_UMENG_APP_KEY",
                "YingYongBao"
        );

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);

        // The flag defaults to false, so with no stored value only the pre-init and settings above
        // take effect.
        if (SettingsStore.instance.store.getBoolean("VALUE_AGREE_PRIVACY", false)) {
            // 初始化SDK
            UMConfigure.init(
                    this,
                    "YOUR_UMENG_APP_KEY",
                    "YingYongBao",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    null);
        }
    }
}
