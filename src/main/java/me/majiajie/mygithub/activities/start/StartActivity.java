/*
 * Entry activity that closes itself when it was only brought to the front of an existing task;
 * otherwise it shows its layout and subscribes two StartObserver instances to the view model's
 * navigation and state LiveData. It also supplies its own day and night theme resources.
 */
package me.majiajie.mygithub.activities.start;

import android.content.Intent;
import android.os.Bundle;

import app.ui.base.BaseViewModelActivity;
import me.majiajie.mygithub.R;
import startup.StartObserver;
import startup.StartViewModel;

final public class StartActivity extends BaseViewModelActivity<StartViewModel> {

    /**
     * Zero mask: a flag bit is set when the masked flags differ from it.
     */
    public final static int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity was only brought to the front of an existing task: close it instead of starting over
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != NO_FLAGS) {
            finish();
            // Returning here keeps the layout and observers from being set up on an activity that
            // is already finishing.
            return;
        }

        setContentView(R.layout.activity_start);

        // Both observers use this activity as lifecycle owner; the int argument is the only
        // difference between the two.
        viewModel.navigateLiveData.observe(this, new StartObserver(this, 0));
        viewModel.stateLiveData.observe(this, new StartObserver(this, 1));
    }

    @Override
    public int getDayTheme() {
        return R.style.AppTheme_Start;
    }

    @Override
    public int getNightTheme() {
        return R.style.AppTheme_Start_Night;
    }
}
