/*
 * Scroll listener that keeps a MyGitHubToolbar's elevated flag matching whether the watched view
 * can scroll further up. It starts the elevation animation only when that state flips.
 */
package animation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.view.MyGitHubToolbar;

/**
 * 滚动的监听器
 */
public final class ToolbarScrollListener implements View.OnScrollChangeListener {

    public final MyGitHubToolbar toolbar;

    public ToolbarScrollListener(MyGitHubToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MyGitHubToolbar toolbar = this.toolbar;
        int noFlags = MyGitHubToolbar.NO_FLAGS;
        Intrinsics.checkNotNullParameter(toolbar, "this$0");
        // canScrollVertically(-1) is true when content lies above the visible top, meaning the
        // view has been scrolled down from its start.
        boolean elevated = view.canScrollVertically(-1);
        // Returning early when the flag already matches keeps repeated scroll events from
        // restarting the animation.
        if(elevated) {
            if(toolbar.elevated) {
                return;
            }

            elevated = true;
        } else {
            if(!toolbar.elevated) {
                return;
            }

            elevated = false;
        }

        // The flag is stored before animateElevation, so the next scroll event compares against
        // the new state.
        toolbar.elevated = elevated;
        toolbar.animateElevation(elevated);
    }

}
