/*
 * Navigates to the destination tied to a selected bottom tab. onSelected indexes destinationIds
 * with the tab position, so the array must list destinations in tab order with one entry per tab.
 * It then navigates with options that pop back to the graph's start destination and reuse the top
 * entry when it is already the target. An IllegalArgumentException from the controller is printed
 * and ignored, leaving the current screen in place.
 */
package ui.util;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import me.majiajie.mygithub.R;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationPageListener implements OnTabItemSelectedListener {

    public final int[] destinationIds;
    public final NavController navController;

    public NavigationPageListener(int[] destinationIds, NavController navController) {
        this.destinationIds = destinationIds;
        this.navController = navController;
    }

    @Override
    public void onRepeat(int state) {
    }

    @Override
    public void onSelected(int position, int afterNav) {
        int destinationId = destinationIds[position];
        // pop back to the graph's start destination, keeping it, and use single-top launching
        NavOptions navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.getGraph().getStartDestination(), false)
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .build();
        try {
            navController.navigate(
                    destinationId,
                    null,
                    navOptions,
                    null);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
    }
}
