/*
 * Shows the about screen: a version label, privacy-policy and terms buttons that open web pages, a
 * check-for-update row, and an installer hand-off for a downloaded update package. Every view is
 * held in a Kotlin lazy that calls findViewById on first read, so onCreate must call
 * setContentView before any of them is touched. Clicks on the legal buttons go through one shared
 * LinkOpener, while the update row asks the repository's orgModel to check for updates and a
 * UiObserver bound to this activity reacts to that model's state. installApk builds a content URI
 * for the package under the app's files directory and starts the system package viewer.
 */
package me.majiajie.mygithub.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Locale;

import app.ui.base.BaseActivity;
import app.core2.ServerSetting;
import app.github2.LinkOpener;
import data.AppConfig;
import me.majiajie.mygithub.helper.CustomTabsHelper;
import issues.UiObserver;
import app.ui.ToolbarUtils;

/**
 * 关于界面
 */
public final class AboutActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Kotlin's lazy caches whatever the first call returns, including null, so reading this or any
     * sibling view field before setContentView would pin a null for the activity's lifetime.
     */
    public final Lazy<LinearLayout> mLayoutBtn = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public LinearLayout invoke() {
            return (LinearLayout) AboutActivity.this.findViewById(2131231189);
        }
    });

    public final Lazy<ProgressBar> mProgressBar = LazyKt.lazy(new Function0<ProgressBar>() {
        @Override
        public ProgressBar invoke() {
            return (ProgressBar) AboutActivity.this.findViewById(2131231364);
        }
    });

    public final Lazy<LinearLayout> mLayoutNewVersion = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public LinearLayout invoke() {
            return (LinearLayout) AboutActivity.this.findViewById(2131231210);
        }
    });

    public final Lazy<TextView> mTvAppName = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return (TextView) AboutActivity.this.findViewById(2131231580);
        }
    });

    public final Lazy<MaterialButton> mBtnDownloadOrInstall = LazyKt.lazy(new Function0<MaterialButton>() {
        @Override
        public MaterialButton invoke() {
            return (MaterialButton) AboutActivity.this.findViewById(2131230888);
        }
    });

    public final Lazy<LinearProgressIndicator> mProgressDownload = LazyKt.lazy(new Function0<LinearProgressIndicator>() {
        @Override
        public LinearProgressIndicator invoke() {
            return (LinearProgressIndicator) AboutActivity.this.findViewById(2131231366);
        }
    });

    public final Lazy<TextView> mTvDownloadText = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return (TextView) AboutActivity.this.findViewById(2131231542);
        }
    });

    public final Lazy<LinearLayout> mBtnCheckUpdate = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public LinearLayout invoke() {
            return (LinearLayout) AboutActivity.this.findViewById(2131230870);
        }
    });

    public final Lazy<ImageView> mImageView = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public ImageView invoke() {
            return (ImageView) AboutActivity.this.findViewById(2131231467);
        }
    });

    public final Lazy<TextView> mTvVersion = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return (TextView) AboutActivity.this.findViewById(2131231616);
        }
    });

    public final Lazy<MaterialButton> mBtnPrivacyPolicy = LazyKt.lazy(new Function0<MaterialButton>() {
        @Override
        public MaterialButton invoke() {
            return (MaterialButton) AboutActivity.this.findViewById(2131230918);
        }
    });

    public final Lazy<MaterialButton> mBtnTermsOfService = LazyKt.lazy(new Function0<MaterialButton>() {
        @Override
        public MaterialButton invoke() {
            return (MaterialButton) AboutActivity.this.findViewById(2131230939);
        }
    });

    /**
     * Creates an RxPermissions bound to this activity on first read of the lazy value.
     */
    public final Lazy<RxPermissions> mLoadingHelper = LazyKt.lazy(new Function0<RxPermissions>() {
        @Override
        public RxPermissions invoke() {
            return new RxPermissions(AboutActivity.this);
        }
    });

    /**
     * Built on the first link click, with this activity's lifecycle, and then reused by both the
     * privacy and the terms buttons.
     */
    public final Lazy<LinkOpener> mLinkOpener = LazyKt.lazy(new Function0<LinkOpener>() {
        @Override
        public LinkOpener invoke() {
            Lifecycle lifecycle = AboutActivity.this.getLifecycle();
            return new CustomTabsHelper(AboutActivity.this, lifecycle, null);
        }
    });

    /**
     * Opens the downloaded update package with the system installer.
     */
    public final void installApk() {
        // The package path is filesDir/download/<apkName>.apk; with an apkName of "app" it
        // resolves to files/download/app.apk.
        File filesDir = getFilesDir();
        File file = new File(filesDir, "download");
        // mkdirs only ensures the download directory exists; its boolean result is ignored, and
        // the package file itself is not checked before the URI is built.
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        AppConfig config = AppConfig.instance;
        String str = config.getApkName() + ".apk";
        File file2 = new File(absolutePath, str);
        // getUriForFile needs this authority to match a FileProvider declared in the manifest
        // whose paths cover the download directory, otherwise it throws IllegalArgumentException;
        // a content URI is used because file URIs passed to other apps are rejected on Android 7
        // and later.
        Uri uri = FileProvider.getUriForFile(this, "com.example.app", file2);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION; without the
        // grant the installer cannot open the content URI.
        intent.addFlags(268435456);
        intent.addFlags(1);
        startActivity(intent);
    }

    /**
     * The install permission was granted: hand the downloaded package to the installer.
     */
    public final void onPermissionGranted() {
        installApk();
    }

    /**
     * This getter and the four after it unwrap the lazy fields, so each view lookup happens at
     * most once.
     */
    public final MaterialButton getBtnDownloadOrInstall() {
        Object value = this.mBtnDownloadOrInstall.getValue();
        return (MaterialButton) value;
    }

    public final LinearLayout getLayoutBtn() {
        Object value = this.mLayoutBtn.getValue();
        return (LinearLayout) value;
    }

    public final LinearLayout getLayoutNewVersion() {
        Object value = this.mLayoutNewVersion.getValue();
        return (LinearLayout) value;
    }

    public final LinearProgressIndicator getProgressDownload() {
        Object value = this.mProgressDownload.getValue();
        return (LinearProgressIndicator) value;
    }

    public final TextView getTvDownloadText() {
        Object value = this.mTvDownloadText.getValue();
        return (TextView) value;
    }

    @Override
    public int getDayTheme() {
        return 2131886328;
    }

    @Override
    public int getNightTheme() {
        return 2131886349;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any lazy view is read, since the lookups search this layout.
        setContentView(2131427543);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(2131231510));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is null when the toolbar was not installed as the action bar, so the
        // title is hidden only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The version label is set from a fixed string, not read from the package info.
        Object value = this.mTvVersion.getValue();
        ((TextView) value).setText("Version 2.1.0");
        Object value2 = this.mBtnPrivacyPolicy.getValue();
        ToolbarUtils.setClickListener((MaterialButton) value2, 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Context context = AboutActivity.this;
                Configuration configuration = context.getResources().getConfiguration();
                // API 24 added per-configuration locale lists, so the first entry is used there
                // and the older single locale field below that; for English in the United States
                // the query becomes locale=en-US, and a locale with no country yields a trailing
                // dash such as en-.
                Locale locale = Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0) : configuration.locale;
                ((LinkOpener) AboutActivity.this.mLinkOpener.getValue()).openUrl(ServerSetting.url("https://docs.example/legal/privacy?locale=" + locale.getLanguage() + '-' + locale.getCountry()), null);
                return Unit.INSTANCE;
            }
        }, 1);
        Object value3 = this.mBtnTermsOfService.getValue();
        ToolbarUtils.setClickListener((MaterialButton) value3, 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                ((LinkOpener) AboutActivity.this.mLinkOpener.getValue()).openUrl(ServerSetting.url("https://docs.example/legal/terms"), null);
                return Unit.INSTANCE;
            }
        }, 1);
        Object value4 = this.mBtnCheckUpdate.getValue();
        ToolbarUtils.setClickListener((LinearLayout) value4, 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Only starts the check; the outcome arrives through the state observed at the end
                // of onCreate.
                ToolbarUtils.getRepository(AboutActivity.this).orgModel.checkUpdate();
                return Unit.INSTANCE;
            }
        }, 1);
        // Registered with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed and the latest state is delivered again when it restarts.
        ToolbarUtils.getRepository(this).orgModel.getState().observe(this, new UiObserver(this));
    }
}
