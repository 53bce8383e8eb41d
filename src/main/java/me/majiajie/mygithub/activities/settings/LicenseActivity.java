/*
 * Shows the licence text of one open-source entry. On creation it sets up the toolbar and takes
 * the title from the entry that LicenseStarter supplies. It then reads that entry's raw resource
 * fully as UTF-8 into a text view.
 */
package me.majiajie.mygithub.activities.settings;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.animation.LicenseStarter;
import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;

import me.majiajie.mygithub.R;

import static app.ui.ToolbarUtils.setupToolbar;
import static kotlin.LazyKt.lazy;
import static kotlin.io.ByteStreamsKt.readBytes;

/**
 * 某个开源项目的开源协议
 */
public final class LicenseActivity extends BaseActivity {
    /**
     * Lazy defers building the starter until its first read in onCreate, when the activity is
     * fully created.
     */
    public final Lazy<LicenseStarter> starter = lazy(() -> new LicenseStarter(this));

    public final Lazy<TextView> mTvContent = lazy(() -> findViewById(R.id.tv_content));


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        setupToolbar(this, findViewById(R.id.app_toolbar));
        setTitle(starter.getValue().bean.name);

        TextView tvContent = mTvContent.getValue();
        // rawFileRes must name a raw resource; otherwise openRawResource throws
        // Resources.NotFoundException.
        InputStream inputStream = getResources().openRawResource(starter.getValue().bean.rawFileRes);
        // The whole file is read into memory at once and decoded as UTF-8.
        tvContent.setText(new String(readBytes(inputStream), Charsets.UTF_8));
        // The stream is closed after reading, and a failure to close is ignored because the text
        // is already shown.
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }

    }
}
