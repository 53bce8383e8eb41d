/*
 * Shows a single file: its name goes to the header, and the code view gets a raw content URL and a
 * language taken from intent extras. Back, the toolbar's home button and closeScreen all end the
 * activity the same way, using finishAfterTransition on Lollipop and later so a shared transition
 * can play back. The share menu item sends the raw URL to other apps.
 */
package me.majiajie.mygithub.activities.file;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.databinding.ActivityFileBinding;
import me.majiajie.mygithub.utils.ExternalIntents;

/**
 * 查看文件页面
 */
public class FileActivity extends BaseActivity {

    private String fileName,rawUrl,language;

    private ActivityFileBinding binding;

    private void loadExtras(Intent intent){
        fileName = intent.getStringExtra("filename");
        rawUrl = intent.getStringExtra("rawurl");
        language = intent.getStringExtra("language");
    }

    /**
     * On API 21 and later finishAfterTransition lets the entering transition run in reverse before
     * the activity closes; older versions simply finish.
     */
    private void closeScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_file);

        loadExtras(getIntent());

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(binding.toolbar);
        enableHomeAsUp();

        binding.tvFileName.setText(fileName);
        binding.codeView.setRawUrl(rawUrl);
        binding.codeView.setLanguage(language);

        // Marks the code view as a transition group so activity transitions move it as one unit
        // instead of moving its child views separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.codeView.setTransitionGroup(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_file, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the home and share items are consumed; only ids not handled here fall
        // through to the superclass.
        boolean result = true;
        if(item.getItemId() == android.R.id.home){
            closeScreen();
        }else if(item.getItemId() == R.id.action_share){
            // Shares the raw file URL, not the file's name or content.
            ExternalIntents.shareUrl(this,rawUrl);
        }else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
