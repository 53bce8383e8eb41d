package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.GitHubRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.majiajie.mygithub.APP;

/**
 * View helpers shared by the screens: debounced clicks, toolbar as action bar, list layout, and
 * the app's repository.
 */
public final class ToolbarUtils {

    /**
     * Debounced click: clicks within the interval (default 500 ms, mask bit 1) of the last handled
     * one are dropped.
     */
    public static void setClickListener(View view, int interval, Function1<? super View, Unit> action, int mask) {
        if ((mask & 1) != 0) {
            interval = 500;
        }
        view.setOnClickListener(new DebouncedClickListener(interval, action));
    }

    /**
     * The toolbar becomes the action bar, with the home button shown (it acts as back).
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * A page fragment's toolbar becomes the host activity's action bar (no home button).
     */
    public static void setupToolbar(Fragment fragment, Toolbar toolbar) {
        ((AppCompatActivity) fragment.requireActivity()).setSupportActionBar(toolbar);
    }

    /**
     * Vertical list layout; reverseLayout stacks from the bottom (default false, mask bit 2).
     */
    public static void setupRecycler(RecyclerView recyclerView, Context context, boolean reverseLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, reverseLayout));
    }

    public static void setupRecycler(RecyclerView recyclerView, Context context, boolean reverseLayout, int mask) {
        setupRecycler(recyclerView, context, (mask & 2) == 0 && reverseLayout);
    }

    public static GitHubRepository getRepository(Activity activity) {
        return ((APP) activity.getApplication()).getViewModelFactory().dataRepository;
    }
}
